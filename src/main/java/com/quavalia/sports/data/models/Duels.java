/*
 * Holds two optional long counts, total duels and duels won, as an immutable Parcelable value.
 * writeToParcel stores each as a presence flag plus the long when present, and
 * Creator.createFromParcel reads total then won in that same order.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Duels implements Parcelable {
    public final Long total;
    public final Long won;
    public static final Parcelable.Creator<Duels> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeLong cannot carry null, so the flag tells the reader whether a long follows.
        if (this.total != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.total);
        } else {
            parcel.writeInt(0);
        }

        if (this.won != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.won);
        } else {
            parcel.writeInt(0);
        }

    }

    public Duels(Long total, Long won) {
        this.total = total;
        this.won = won;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Duels) {
                Duels duels = (Duels) other;
                if (Intrinsics.areEqual(this.total, duels.total) && Intrinsics.areEqual(this.won, duels.won)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null counts hash as 0; total 12 and won 7 give 12*31 + 7 = 379.
        Long value = this.total;
        int wonHash = 0;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.won;
        if (value != null) {
            wonHash = value.hashCode();
        }

        return result + wonHash;
    }

    @Override
    public String toString() {
        return "Duels(total=" + this.total + ", won=" + this.won + ")";
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments run left to right, so the first flag pair is total and the second is won.
            // A null written here comes back as null rather than 0.
            return new Duels(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
        }

        @Override
        public Object[] newArray(int size) {
            return new Duels[size];
        }
    }
}
