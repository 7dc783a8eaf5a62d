/*
 * Holds one team's ranking entry: optional points and position, a required status and a change
 * value. It writes itself into an Android Parcel, and ParcelCreator reads the fields back in the
 * same fixed order. equals and hashCode cover all five fields alike.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.enums.StandingPositionStatus;

import kotlin.jvm.internal.Intrinsics;

public final class FifaRanking implements Parcelable {
    public final long teamId;
    public final Double points;
    public final Long position;
    public final StandingPositionStatus standingPositionStatus;
    public final long positionWonOrLost;
    public static final Parcelable.Creator<FifaRanking> CREATOR = new ParcelCreator();

    public FifaRanking(long teamId, Double points, Long position, StandingPositionStatus standingPositionStatus, long positionWonOrLost) {
        // Only the status must be non-null, and writeToParcel depends on this when it calls
        // name(). points and position may be null.
        Intrinsics.checkNotNullParameter(standingPositionStatus, "standingPositionStatus");

        this.teamId = teamId;
        this.points = points;
        this.position = position;
        this.standingPositionStatus = standingPositionStatus;
        this.positionWonOrLost = positionWonOrLost;
    }

  @Override
  public int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FifaRanking) {
                FifaRanking ranking = (FifaRanking) other;
                // points is compared with Double.equals, under which NaN equals NaN but 0.0 does
                // not equal -0.0.
                if (this.teamId == ranking.teamId && Intrinsics.areEqual(this.points, ranking.points) && Intrinsics.areEqual(this.position, ranking.position) && Intrinsics.areEqual(this.standingPositionStatus, ranking.standingPositionStatus) && this.positionWonOrLost == ranking.positionWonOrLost) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds h = h * 31 + next in field order, with null counting as 0. For example, teamId 2,
        // null points and position, a status hash s and positionWonOrLost 0 give 62, then 1922,
        // then 59582 + s, then 1847042 + 31s.
        int teamIdHash = Long.hashCode(this.teamId) * 31;
        Double pointsValue = this.points;
        int statusHash = 0;
        int pointsHash;
        if (pointsValue != null) {
            pointsHash = pointsValue.hashCode();
        } else {
            pointsHash = 0;
        }

        Long positionValue = this.position;
        int positionHash;
        if (positionValue != null) {
            positionHash = positionValue.hashCode();
        } else {
            positionHash = 0;
        }

        StandingPositionStatus status = this.standingPositionStatus;
        if (status != null) {
            statusHash = status.hashCode();
        }

        // positionWonOrLost is added last without a further multiply, which finishes the fold.
        return Long.hashCode(this.positionWonOrLost) + (((positionHash + (teamIdHash + pointsHash) * 31) * 31 + statusHash) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelpers.newBuilderWith("FifaRanking(teamId=");
        builder.append(this.teamId);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", standingPositionStatus=");
        builder.append(this.standingPositionStatus);
        builder.append(", positionWonOrLost=");
        // The helper adds the final long and the closing bracket and returns the finished string.
        return StringHelpers.appendLongAndString(builder, this.positionWonOrLost, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.teamId);
        Double pointsValue = this.points;
        // points is written as an int flag, then the double only when the flag is 1. position uses
        // the same flag scheme with a long.
        if (pointsValue != null) {
            parcel.writeInt(1);
            parcel.writeDouble(pointsValue);
        } else {
            parcel.writeInt(0);
        }

        Long positionValue = this.position;
        if (positionValue != null) {
            StringHelpers.writeIntAndLong(parcel, 1, positionValue);
        } else {
            parcel.writeInt(0);
        }

        // The status is stored by its constant name. Enum.valueOf on the read side throws
        // IllegalArgumentException for any name not in StandingPositionStatus.
        parcel.writeString(this.standingPositionStatus.name());
        parcel.writeLong(this.positionWonOrLost);
    }

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            FifaRanking ranking;
            // Constructor arguments are evaluated left to right, so the reads follow the write
            // order: teamId, points flag and value, position flag and value, status name,
            // positionWonOrLost.
            ranking = new FifaRanking(in.readLong(), in.readInt() != 0 ? in.readDouble() : null, in.readInt() != 0 ? in.readLong() : null, Enum.valueOf(StandingPositionStatus.class, in.readString()), in.readLong());

            return ranking;
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested size filled with nulls.
            return new FifaRanking[size];
        }
    }
}
