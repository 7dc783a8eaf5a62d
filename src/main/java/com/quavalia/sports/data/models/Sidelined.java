/*
 * Records a period during which a player is sidelined: the player, season and team ids, a
 * description text, and start and end dates. The dates are kept as raw strings and never parsed.
 * The object is immutable, and equality and hashing use all six fields. When parcelled, each
 * nullable id is written as an int presence flag plus a long, followed by the three strings. The
 * Parcel constructor reads them back in the same sequence.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Sidelined implements Parcelable {

    public final Long playerId;
    public final Long seasonId;
    public final Long teamId;
    public final String description;
    public final String startDate;
    public final String endDate;

    /**
     * The three ids are all Long and the two dates are both String, so the argument order player,
     * season, team, then start before end cannot be checked by the compiler.
     */
    public Sidelined(Long playerId, Long seasonId, Long teamId, String description, String startDate, String endDate) {
        this.playerId = playerId;
        this.seasonId = seasonId;
        this.teamId = teamId;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Sidelined)) return false;
        Sidelined sidelined = (Sidelined) obj;
        // With no id of its own, two records match only if all six fields agree under a null-aware
        // comparison. The same player and dates with a different description count as different
        // records.
        return true
                && (Intrinsics.areEqual(this.playerId, sidelined.playerId))
                && (Intrinsics.areEqual(this.seasonId, sidelined.seasonId))
                && (Intrinsics.areEqual(this.teamId, sidelined.teamId))
                && (Intrinsics.areEqual(this.description, sidelined.description))
                && (Intrinsics.areEqual(this.startDate, sidelined.startDate))
                && (Intrinsics.areEqual(this.endDate, sidelined.endDate))
                ;
    }

    @Override
    public int hashCode() {
        // The hash starts from playerId, with null as 0, and mixes in each later field with the
        // multiplier 31, over the same fields equals uses.
        int result = (playerId != null ? playerId.hashCode() : 0);
        result = 31 * result + (seasonId != null ? seasonId.hashCode() : 0);
        result = 31 * result + (teamId != null ? teamId.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Sidelined(" +
                "playerId=" + playerId + ", " +
                "seasonId=" + seasonId + ", " +
                "teamId=" + teamId + ", " +
                "description=" + description + ", " +
                "startDate=" + startDate + ", " +
                "endDate=" + endDate +
                ')';
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    protected Sidelined(Parcel in) {
        // Each id is read as a flag and then a long only if the flag is nonzero, followed by the
        // three strings. For example, playerId 5 and a null seasonId arrive as int 1 and long 5,
        // then int 0.
        this(
                in.readInt() != 0 ? (Long) in.readLong() : null, // playerId
                in.readInt() != 0 ? (Long) in.readLong() : null, // seasonId
                in.readInt() != 0 ? (Long) in.readLong() : null, // teamId
                in.readString(), // description
                in.readString(), // startDate
                in.readString() // endDate
        );
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes 0 alone for a null id, or 1 and then the value, in the order player, season,
        // team. This must match the reads above.
        if (this.playerId == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.playerId);
        }
        if (this.seasonId == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.seasonId);
        }
        if (this.teamId == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.teamId);
        }
        // The strings carry no extra flag, since the parcel's string encoding already records
        // null.
        parcel.writeString(this.description);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
    }

    /**
     * Android finds this field by name to recreate Sidelined objects and arrays from a parcel.
     */
    public static final Parcelable.Creator<Sidelined> CREATOR = new Creator<Sidelined>() {
        @Override
        public Sidelined createFromParcel(Parcel parcel) {
            return new Sidelined(parcel);
        }

        @Override
        public Sidelined[] newArray(int i) {
            return new Sidelined[i];
        }
    };
}
