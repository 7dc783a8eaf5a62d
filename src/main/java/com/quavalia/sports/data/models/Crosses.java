/*
 * Holds two optional long counts, total and accuracy, as an immutable Parcelable value. Each is
 * written as a presence flag, followed by the long only when it is non-null, and
 * Creator.createFromParcel reads them back in the same order.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Crosses implements Parcelable {
    public final Long total;
    public final Long accuracy;
    public static final Parcelable.Creator<Crosses> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A null count writes only 0, so the reader must check the flag before calling readLong,
        // or it would consume the next field's slot.
        if (this.total != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.total);
        } else {
            parcel.writeInt(0);
        }

        if (this.accuracy != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.accuracy);
        } else {
            parcel.writeInt(0);
        }

    }

    public Crosses(Long total, Long accuracy) {
        this.total = total;
        this.accuracy = accuracy;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Crosses) {
                Crosses crosses = (Crosses) other;
                if (Intrinsics.areEqual(this.total, crosses.total) && Intrinsics.areEqual(this.accuracy, crosses.accuracy)) {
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
        // Null counts hash as 0; total 10 and accuracy 4 give 10*31 + 4 = 314.
        Long value = this.total;
        int accuracyHash = 0;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.accuracy;
        if (value != null) {
            accuracyHash = value.hashCode();
        }

        return result + accuracyHash;
    }

    @Override
    public String toString() {
        return "Crosses(total=" + this.total + ", accurace=" + this.accuracy + ")";
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The first flag-and-value pair belongs to total and the second to accuracy, because
            // Java evaluates the arguments left to right.
            return new Crosses(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
        }

        @Override
        public Object[] newArray(int size) {
            return new Crosses[size];
        }
    }
}
