/*
 * Holds a match's scores as an immutable value: four nullable numeric totals for the home and away
 * sides (regular and penalty) and four score strings for half time, full time, extra time and the
 * shoot-out. It has no id, so identity comes from the whole set of values. When parcelled, each
 * numeric total is written as an int presence flag and, if present, a long. The four strings
 * follow as written by the parcel. Reading mirrors that order field for field.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Scores implements Parcelable {

    // The home team's score.
    public final Long localteamScore;
    // The away team's score.
    public final Long visitorteamScore;
    // The home team's score in a penalty shootout.
    public final Long localteamPenScore;
    // The away team's score in a penalty shootout
    public final Long visitorteamPenScore;
    // The half-time score of the match.
    public final String htScore;
    // The full-time score of the match.
    public final String ftScore;
    // The extra time score of the match.
    public final String etScore;
    // The penalty shoot-out score of the match.
    public final String ptScore;

    /**
     * All four numeric parameters are Long and all four text parameters are String, so arguments
     * in the wrong order compile silently. Callers must follow home, away, home penalty, away
     * penalty, then half, full, extra and penalty time.
     */
    public Scores(Long localteamScore, Long visitorteamScore, Long localteamPenScore, Long visitorteamPenScore,
                  String htScore, String ftScore, String etScore, String ptScore) {
        this.localteamScore = localteamScore;
        this.visitorteamScore = visitorteamScore;
        this.localteamPenScore = localteamPenScore;
        this.visitorteamPenScore = visitorteamPenScore;
        this.htScore = htScore;
        this.ftScore = ftScore;
        this.etScore = etScore;
        this.ptScore = ptScore;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Scores)) return false;
        Scores scores = (Scores) obj;
        // Every field takes part in equality and is compared null-aware. Two matches that ended
        // with identical scores therefore compare equal even though nothing ties them to a
        // specific match.
        return true
                && (Intrinsics.areEqual(this.localteamScore, scores.localteamScore))
                && (Intrinsics.areEqual(this.visitorteamScore, scores.visitorteamScore))
                && (Intrinsics.areEqual(this.localteamPenScore, scores.localteamPenScore))
                && (Intrinsics.areEqual(this.visitorteamPenScore, scores.visitorteamPenScore))
                && (Intrinsics.areEqual(this.htScore, scores.htScore))
                && (Intrinsics.areEqual(this.ftScore, scores.ftScore))
                && (Intrinsics.areEqual(this.etScore, scores.etScore))
                && (Intrinsics.areEqual(this.ptScore, scores.ptScore))
                ;
    }

    @Override
    public int hashCode() {
        // There is no id to start from, so the hash begins with localteamScore, with null as 0.
        // Each later field is mixed in with the multiplier 31, over the same fields equals uses.
        int result = (localteamScore != null ? localteamScore.hashCode() : 0);
        result = 31 * result + (visitorteamScore != null ? visitorteamScore.hashCode() : 0);
        result = 31 * result + (localteamPenScore != null ? localteamPenScore.hashCode() : 0);
        result = 31 * result + (visitorteamPenScore != null ? visitorteamPenScore.hashCode() : 0);
        result = 31 * result + (htScore != null ? htScore.hashCode() : 0);
        result = 31 * result + (ftScore != null ? ftScore.hashCode() : 0);
        result = 31 * result + (etScore != null ? etScore.hashCode() : 0);
        result = 31 * result + (ptScore != null ? ptScore.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Scores(" +
                "localteamScore=" + localteamScore + ", " +
                "visitorteamScore=" + visitorteamScore + ", " +
                "localteamPenScore=" + localteamPenScore + ", " +
                "visitorteamPenScore=" + visitorteamPenScore + ", " +
                "htScore=" + htScore + ", " +
                "ftScore=" + ftScore + ", " +
                "etScore=" + etScore + ", " +
                "ptScore=" + ptScore +
                ')';
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    protected Scores(Parcel in) {
        // Reads four flag-and-long pairs, then four strings. For example, a home score of 2 with
        // no penalty scores arrives as int 1 and long 2, and later as ints 0 and 0 with no longs.
        this(
                in.readInt() != 0 ? (Long) in.readLong() : null, // localteamScore
                in.readInt() != 0 ? (Long) in.readLong() : null, // visitorteamScore
                in.readInt() != 0 ? (Long) in.readLong() : null, // localteamPenScore
                in.readInt() != 0 ? (Long) in.readLong() : null, // visitorteamPenScore
                in.readString(), // htScore
                in.readString(), // ftScore
                in.readString(), // etScore
                in.readString() // ptScore
        );
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes a presence flag for each nullable total: 0 alone for null, or 1 followed by the
        // value. The sequence must line up with the Parcel constructor's reads.
        if (this.localteamScore == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.localteamScore);
        }
        if (this.visitorteamScore == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.visitorteamScore);
        }
        if (this.localteamPenScore == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.localteamPenScore);
        }
        if (this.visitorteamPenScore == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.visitorteamPenScore);
        }
        // The score strings go in as strings with no separate flag, since the parcel's string
        // encoding already records null.
        parcel.writeString(this.htScore);
        parcel.writeString(this.ftScore);
        parcel.writeString(this.etScore);
        parcel.writeString(this.ptScore);
    }

    /**
     * Android finds this field by name to rebuild Scores objects from a parcel.
     */
    public static final Parcelable.Creator<Scores> CREATOR = new Creator<Scores>() {
        @Override
        public Scores createFromParcel(Parcel parcel) {
            return new Scores(parcel);
        }

        @Override
        public Scores[] newArray(int i) {
            return new Scores[i];
        }
    };
}
