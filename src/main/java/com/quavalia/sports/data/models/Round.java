/*
 * Holds one round of a season as an immutable value: its id, a numeric name, the league, season
 * and stage it belongs to, and start and end strings. It extends AppModel and hands the id to the
 * superclass as text. Any of the nullable Long fields may be absent, so when parcelled each one is
 * written as an int flag followed by the long only when the flag is 1. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Round extends AppModel {

    public final long id;  // Round ID
    public final Long name;    // The number of round
    public final Long seasonId;
    public final Long leagueId;
    public final Long stageId;
    public final String start;
    public final String end;

    /**
     * The parameter order puts leagueId before seasonId, which is the reverse of the field order.
     * Both are Long, so the compiler will not catch a swap; callers must follow the parameter
     * order.
     */
    public Round(long id, Long name, Long leagueId, Long seasonId, Long stageId, String start, String end) {
        // The superclass receives the id as a decimal string, for example id 42 becomes "42".
        super(String.valueOf(id));
        this.id = id;
        this.name = name;
        this.leagueId = leagueId;
        this.seasonId = seasonId;
        this.stageId = stageId;
        this.start = start;
        this.end = end;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Round)) return false;
        Round round = (Round) obj;
        // The id is compared by value and every other field with a null-aware check, so all seven
        // fields must match for two rounds to be equal.
        return true
                && (this.id == round.id)
                && (Intrinsics.areEqual(this.name, round.name))
                && (Intrinsics.areEqual(this.leagueId, round.leagueId))
                && (Intrinsics.areEqual(this.seasonId, round.seasonId))
                && (Intrinsics.areEqual(this.stageId, round.stageId))
                && (Intrinsics.areEqual(this.start, round.start))
                && (Intrinsics.areEqual(this.end, round.end))
                ;
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash and mixes in each field with the multiplier 31, with null
        // counting as 0. It covers the same fields as equals, so equal rounds hash alike.
        int result = Long.hashCode(id);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (leagueId != null ? leagueId.hashCode() : 0);
        result = 31 * result + (seasonId != null ? seasonId.hashCode() : 0);
        result = 31 * result + (stageId != null ? stageId.hashCode() : 0);
        result = 31 * result + (start != null ? start.hashCode() : 0);
        result = 31 * result + (end != null ? end.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Round("+
                "id=" + id + ", " +
                "name=" + name + ", " +
                "leagueId=" + leagueId + ", " +
                "seasonId=" + seasonId + ", " +
                "stageId=" + stageId + ", " +
                "start=" + start + ", " +
                "end=" + end +
                ')';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    protected Round(Parcel in) {
        // Each nullable Long is read as an int flag, then as a long only if the flag is nonzero.
        // For example, name null and leagueId 7 appear as int 0, then int 1 and long 7. Skipping
        // the flag read would throw off every later field.
        this(
                in.readLong(), // id
                in.readInt() != 0 ? (Long) in.readLong() : null, // name
                in.readInt() != 0 ? (Long) in.readLong() : null, // leagueId
                in.readInt() != 0 ? (Long) in.readLong() : null, // seasonId
                in.readInt() != 0 ? (Long) in.readLong() : null, // stageId
                in.readString(), // start
                in.readString() // end
        );
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is id, name, leagueId, seasonId, stageId, start, end. It must stay in
        // step with the Parcel constructor.
        parcel.writeLong(this.id);
        // A null field writes only the 0 flag and no long, so the reader must not read a long for
        // it.
        if (this.name == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.name);
        }
        if (this.leagueId == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.leagueId);
        }
        if (this.seasonId == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.seasonId);
        }
        if (this.stageId == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.stageId);
        }
        // Strings get no flag because the parcel's own string encoding already carries null.
        parcel.writeString(this.start);
        parcel.writeString(this.end);
    }

    /**
     * Android looks up this field by name to recreate Round instances and arrays.
     */
    public static final Parcelable.Creator<Round> CREATOR = new Creator<Round>() {
        @Override
        public Round createFromParcel(Parcel parcel) {
            return new Round(parcel);
        }

        @Override
        public Round[] newArray(int i) {
            return new Round[i];
        }
    };
}
