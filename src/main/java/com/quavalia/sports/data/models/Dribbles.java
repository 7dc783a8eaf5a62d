/*
 * Holds three optional long counts of dribbles (attempts, successes and times dribbled past) as an
 * immutable Parcelable value. Each count is stored as a presence flag plus the long when present,
 * in declaration order, and Creator.createFromParcel reverses that in the same order. equals,
 * hashCode and toString use all three counts.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Dribbles implements Parcelable {
    public final Long attempts;
    public final Long success;
    public final Long dribbledPast;
    public static final Parcelable.Creator<Dribbles> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A present value writes 1 followed by the long, and null writes 0 alone. The three blocks
        // must stay in this order to line up with the reader.
        if (this.attempts != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.attempts);
        } else {
            parcel.writeInt(0);
        }

        if (this.success != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.success);
        } else {
            parcel.writeInt(0);
        }

        if (this.dribbledPast != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.dribbledPast);
        } else {
            parcel.writeInt(0);
        }

    }

    public Dribbles(Long attempts, Long success, Long dribbledPast) {
        this.attempts = attempts;
        this.success = success;
        this.dribbledPast = dribbledPast;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Dribbles) {
                Dribbles dribbles = (Dribbles) other;
                if (Intrinsics.areEqual(this.attempts, dribbles.attempts) && Intrinsics.areEqual(this.success, dribbles.success) && Intrinsics.areEqual(this.dribbledPast, dribbles.dribbledPast)) {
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
        // Multiply-by-31 fold with 0 for nulls: attempts 5, success 3 and dribbledPast null give
        // (5*31 + 3)*31 + 0 = 4898.
        Long value = this.attempts;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.success;
        int fieldHash;
        if (value != null) {
            fieldHash = value.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        value = this.dribbledPast;
        // fieldHash is reset so that a null dribbledPast adds 0 rather than the success hash.
        fieldHash = 0;
        if (value != null) {
            fieldHash = value.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        return "Dribbles(attempts=" + this.attempts + ", success=" + this.success + ", dribbledPast=" + this.dribbledPast + ")";
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Left-to-right argument evaluation assigns the three reads to attempts, success and
            // dribbledPast, and each readLong happens only after a non-zero flag.
            return new Dribbles(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
        }

        @Override
        public Object[] newArray(int size) {
            return new Dribbles[size];
        }
    }
}
