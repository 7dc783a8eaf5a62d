/*
 * Holds a team's shot counts for a match as an immutable value: off target, total and on target,
 * each of which may be null. Equality and hashing cover all three counts. When parcelled, each
 * count is written as an int presence flag followed by the long only when it is present.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Shots implements Parcelable {

    // The total amount of shots that went off-target
    public final Long shotsOffTarget;
    // The total amount of shots in the match
    public final Long shotsTotal;
    // The amount of shots that went on-target
    public final Long shotsOnTarget;

    /**
     * All three parameters are Long and the total sits in the middle, so callers must keep this
     * order; a swap still compiles.
     */
    public Shots(Long shotsOffTarget, Long shotsTotal, Long shotsOnTarget) {
        this.shotsOffTarget = shotsOffTarget;
        this.shotsTotal = shotsTotal;
        this.shotsOnTarget = shotsOnTarget;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Shots)) return false;
        Shots shots = (Shots) obj;
        // The three counts are compared null-aware. Nothing checks that on-target plus off-target
        // adds up to the total.
        return true
                && (Intrinsics.areEqual(this.shotsOffTarget, shots.shotsOffTarget))
                && (Intrinsics.areEqual(this.shotsTotal, shots.shotsTotal))
                && (Intrinsics.areEqual(this.shotsOnTarget, shots.shotsOnTarget))
                ;
    }

    @Override
    public int hashCode() {
        // With no id, the hash starts from shotsOffTarget, with null as 0, and mixes in the other
        // two counts with the multiplier 31.
        int result = (shotsOffTarget != null ? shotsOffTarget.hashCode() : 0);
        result = 31 * result + (shotsTotal != null ? shotsTotal.hashCode() : 0);
        result = 31 * result + (shotsOnTarget != null ? shotsOnTarget.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Shots(" +
                "shotsOffTarget=" + shotsOffTarget + ", " +
                "shotsTotal=" + shotsTotal + ", " +
                "shotsOnTarget=" + shotsOnTarget +
                ')';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    protected Shots(Parcel in) {
        // Reads three flag-and-long pairs in write order. For example, counts null, 10 and 4
        // arrive as int 0, int 1 and long 10, then int 1 and long 4.
        this(
                in.readInt() != 0 ? (Long) in.readLong() : null, // shotsOffTarget
                in.readInt() != 0 ? (Long) in.readLong() : null, // shotsTotal
                in.readInt() != 0 ? (Long) in.readLong() : null // shotsOnTarget
        );
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null count writes only 0; a present count writes 1 and then its value, matching the
        // reads above.
        if (this.shotsOffTarget == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.shotsOffTarget);
        }
        if (this.shotsTotal == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.shotsTotal);
        }
        if (this.shotsOnTarget == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.shotsOnTarget);
        }
    }

    /**
     * Android uses this field by name to rebuild Shots instances from a parcel.
     */
    public static final Parcelable.Creator<Shots> CREATOR = new Creator<Shots>() {
        @Override
        public Shots createFromParcel(Parcel parcel) {
            return new Shots(parcel);
        }

        @Override
        public Shots[] newArray(int i) {
            return new Shots[i];
        }
    };
}
