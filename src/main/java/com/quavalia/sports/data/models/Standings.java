/*
 * Holds two nullable positions, the local team's then the visitor team's, as a Parcelable value.
 * The constructor's homeTeamPosition argument lands in localteamPosition. equals and hashCode
 * treat both fields null-safely. writeToParcel and StandingsCreator.createFromParcel share one
 * layout: for each field in turn, an int flag, followed by a long when the flag is 1.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Standings implements Parcelable {
    public Standings(Long homeTeamPosition, Long visitorteamPosition) {
        this.localteamPosition = homeTeamPosition;
        this.visitorteamPosition = visitorteamPosition;
    }

    public final String toString() {
        return "Standings(localteamPosition=" + this.localteamPosition + ", visitorteamPosition=" + this.visitorteamPosition + ")";
    }

    public final int hashCode() {
        // Null counts as 0, so positions 1 and 2 hash to 31*1 + 2 = 33, and both null hash to 0.
        int result = this.localteamPosition == null ? 0 : this.localteamPosition.hashCode();
        return 0x1F * result + (this.visitorteamPosition == null ? 0 : this.visitorteamPosition.hashCode());
    }

    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof Standings) {
                // Both positions must be equal, with two nulls counting as equal. Anything that is
                // not a Standings, null included, is unequal.
                return Intrinsics.areEqual(this.localteamPosition, ((Standings)other).localteamPosition)
                        ? Intrinsics.areEqual(this.visitorteamPosition, ((Standings)other).visitorteamPosition)
                        : false;
            }
            return false;
        }
        return true;
    }

    public final Long localteamPosition;
    public final Long visitorteamPosition;

    public int describeContents() {
        return 0;
    }

    // Nullable values are written as a presence flag followed by the value.
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // For example, local 3 with visitor null writes the int 1, the long 3, then the int 0.
        Long localteamPosition = this.localteamPosition;
        if(localteamPosition != null) {
            parcel.writeInt(1);
            parcel.writeLong(localteamPosition);
        }
        else {
            parcel.writeInt(0);
        }
        Long visitorteamPosition = this.visitorteamPosition;
        if(visitorteamPosition != null) {
            parcel.writeInt(1);
            parcel.writeLong(visitorteamPosition);
        }
        else {
            parcel.writeInt(0);
        }
    }

    public static final Parcelable.Creator<Standings> CREATOR;
    public static final class StandingsCreator implements Parcelable.Creator<Standings> {
        public final Standings createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are read left to right, matching the write order: the local flag and
            // value, then the visitor flag and value.
            return new Standings(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
        }

        public final Standings[] newArray(int size) {
            return new Standings[size];
        }
    }

    static {
        CREATOR = new StandingsCreator();
    }
}
