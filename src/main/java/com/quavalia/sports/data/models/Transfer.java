/*
 * Records a player's move between two teams in a season: four nullable ids, four text fields and
 * two nested Team objects, with equality and hashing over all ten. writeToParcel emits the ids,
 * each behind an int presence flag, then the four strings directly. Each Team follows behind its
 * own flag and is written inline by Team.writeToParcel. TransferCreator reads the same sequence
 * with Team.CREATOR, so the two methods form one layout that must change together.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Transfer implements Parcelable {
    public static final Parcelable.Creator<Transfer> CREATOR = new TransferCreator();
    public final Long playerId;
    public final Long fromTeamId;
    public final Long toTeamId;
    public final Long seasonId;
    public final String transfer;
    public final String type;
    public final String date;
    public final String amount;
    public final Team toTeam;
    public final Team fromTeam;

    public Transfer(Long playerId, Long fromTeamId, Long toTeamId, Long seasonId, String transfer, String type, String date, String amount, Team toTeam, Team fromTeam) {
        this.playerId = playerId;
        this.fromTeamId = fromTeamId;
        this.toTeamId = toTeamId;
        this.seasonId = seasonId;
        this.transfer = transfer;
        this.type = type;
        this.date = date;
        this.amount = amount;
        this.toTeam = toTeam;
        this.fromTeam = fromTeam;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Transfer) {
                Transfer transfer = (Transfer) other;
                // The nested teams are compared through their own equals, so two transfers with
                // matching ids and strings can still differ by Team content.
                if (Intrinsics.areEqual(this.playerId, transfer.playerId) && Intrinsics.areEqual(this.fromTeamId, transfer.fromTeamId) && Intrinsics.areEqual(this.toTeamId, transfer.toTeamId) && Intrinsics.areEqual(this.seasonId, transfer.seasonId) && Intrinsics.areEqual(this.transfer, transfer.transfer) && Intrinsics.areEqual(this.type, transfer.type) && Intrinsics.areEqual(this.date, transfer.date) && Intrinsics.areEqual(this.amount, transfer.amount) && Intrinsics.areEqual(this.toTeam, transfer.toTeam) && Intrinsics.areEqual(this.fromTeam, transfer.fromTeam)) {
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
        Long id = this.playerId;
        int fromTeamHash = 0;
        // Fields are folded in declaration order as result = (result + fieldHash) * 31, with 0 for
        // each null. The last field, fromTeam, is added without the final multiply.
        int result = (id != null ? id.hashCode() : 0) * 31;
        id = this.fromTeamId;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        id = this.toTeamId;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        id = this.seasonId;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        String text = this.transfer;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.type;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.date;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.amount;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Team team = this.toTeam;
        result = (result + (team != null ? team.hashCode() : 0)) * 31;
        team = this.fromTeam;
        if (team != null) {
            fromTeamHash = team.hashCode();
        }

        return result + fromTeamHash;
    }

    @Override
    public String toString() {
        return "Transfer(playerId=" + this.playerId + ", fromTeamId=" + this.fromTeamId + ", " + "toTeamId=" + this.toTeamId + ", seasonId=" + this.seasonId + ", transfer=" + this.transfer + ", type=" + this.type + ", date=" + this.date + ", amount=" + this.amount + ", toTeam=" + this.toTeam + ", fromTeam=" + this.fromTeam + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Long id = this.playerId;
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeLong(id);
        } else {
            parcel.writeInt(0);
        }

        id = this.fromTeamId;
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeLong(id);
        } else {
            parcel.writeInt(0);
        }

        id = this.toTeamId;
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeLong(id);
        } else {
            parcel.writeInt(0);
        }

        id = this.seasonId;
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeLong(id);
        } else {
            parcel.writeInt(0);
        }

        // The strings go without presence flags because writeString records null itself. The
        // creator reads them as its fifth to eighth arguments.
        parcel.writeString(this.transfer);
        parcel.writeString(this.type);
        parcel.writeString(this.date);
        parcel.writeString(this.amount);
        // toTeam is written before fromTeam, which reverses the id order. The creator relies on
        // this by passing the first decoded Team as toTeam.
        Team team = this.toTeam;
        if (team != null) {
            parcel.writeInt(1);
            team.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        team = this.fromTeam;
        if (team != null) {
            parcel.writeInt(1);
            team.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class TransferCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reading order: four flag-guarded longs for playerId, fromTeamId, toTeamId and
            // seasonId, then four strings, then two flag-guarded Teams. A transfer with only
            // seasonId set reads flags 0, 0 and 0, then flag 1 and one long, before the strings.
            return new Transfer(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Team.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? Team.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public Object[] newArray(int size) {
            return new Transfer[size];
        }
    }
}
