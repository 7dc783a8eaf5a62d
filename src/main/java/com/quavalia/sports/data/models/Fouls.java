/*
 * Carries two nullable Long counts, committed and drawn, as an immutable Parcelable value. Each
 * count is written as an int presence flag, followed by the long only when the count is present.
 * The creator reads the flag and then the value in the same order, so the writer and the reader
 * must change together. equals treats a null count as different from 0, while hashCode maps both
 * to 0.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Fouls implements Parcelable {

    public static final Parcelable.Creator<Fouls> CREATOR = new FoulsCreator();

    public final Long committedFouls;
    public final Long drawnFouls;

    public Fouls(Long committedFouls, Long drawnFouls) {
        this.committedFouls = committedFouls;
        this.drawnFouls = drawnFouls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        if (committedFouls != null) {
            // Flag 1 means a long follows. For example, committed 3 and drawn null write 1, 3L, 0.
            parcel.writeInt(1);
            parcel.writeLong(committedFouls);
        } else {
            parcel.writeInt(0);
        }
        if (drawnFouls != null) {
            parcel.writeInt(1);
            parcel.writeLong(drawnFouls);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class FoulsCreator implements Parcelable.Creator<Fouls> {

        @Override
        public Fouls createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates constructor arguments left to right, so each flag is read just before
            // its own long.
            return new Fouls(
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readInt() != 0 ? in.readLong() : null);
        }

        @Override
        public Fouls[] newArray(int size) {
            return new Fouls[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Fouls) {
                Fouls fouls = (Fouls) o;
                if (!Intrinsics.areEqual(committedFouls, fouls.committedFouls) || !Intrinsics.areEqual(drawnFouls, fouls.drawnFouls)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long l = committedFouls;
        int i = 0;
        // For example, committed 2 and drawn 3 give 2 * 31 + 3 = 65, because Long.hashCode of a
        // small non-negative value is the value itself.
        int i2 = (l != null ? l.hashCode() : 0) * 31;
        Long l2 = drawnFouls;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        return "Fouls(commited=" + committedFouls + ", drawn=" + drawnFouls + ")";
    }
}
