/*
 * Describes a trophy held by a team or player: its type, how many times it was won, the league
 * name and id, two optional season lists and a description. Its AppModel key joins leagueId and
 * the type's ordinal, and copy builds a changed instance field by field from a bit mask.
 * writeToParcel and TrophyCreator share one layout: flagged nullable ids, then the bare status
 * name, times, league and leagueId, then each list as flag, size and elements, then the
 * description. Both methods must be edited together.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.TrophyType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Trophy extends AppModel {
    public static final Parcelable.Creator<Trophy> CREATOR = new TrophyCreator();
    public final Long teamId;
    public final Long playerId;
    public final TrophyType status;
    public final long times;
    public final String league;
    public final long leagueId;
    public final List<NonSportmonkSeason> nonSportmonkSeasons;
    public final List<Season> seasons;
    /**
     * Unlike the other fields this one is not final, so it can be set after construction. Changing
     * it changes the results of equals and hashCode.
     */
    public String allSeasonsDescription;

    // A set bit of the mask keeps the trophy's own value; with the bit clear, the field takes the
    // given argument.
    public static Trophy copy(Trophy trophy, Long teamId, Long playerId, TrophyType status, long times, String league,
            long leagueId, List nonSportmonkSeasons, List seasons, String allSeasonsDescription, int mask) {
        // Example: mask 0x1FB has every bit but 4 set, so only status comes from the argument and
        // every other field is kept from trophy.
        Long newTeamId = (mask & 1) != 0 ? trophy.teamId : teamId;
        Long newPlayerId = (mask & 2) != 0 ? trophy.playerId : playerId;
        TrophyType newStatus = (mask & 4) != 0 ? trophy.status : status;
        long newTimes = (mask & 8) != 0 ? trophy.times : times;
        String newLeague = (mask & 0x10) != 0 ? trophy.league : league;
        long newLeagueId = (mask & 0x20) != 0 ? trophy.leagueId : leagueId;
        List newNonSportmonkSeasons = (mask & 0x40) != 0 ? trophy.nonSportmonkSeasons : nonSportmonkSeasons;
        List newSeasons = (mask & 0x80) != 0 ? trophy.seasons : seasons;
        String newAllSeasonsDescription = (mask & 0x100) != 0 ? trophy.allSeasonsDescription : allSeasonsDescription;
        // status and league must not be null: with bit 4 or bit 0x10 clear, a null argument makes
        // these checks throw.
        Intrinsics.checkNotNullParameter(newStatus, "status");
        Intrinsics.checkNotNullParameter(newLeague, "league");
        // The new instance recomputes its key from the chosen leagueId and status. Copying with a
        // different status or league id therefore yields a different AppModel key.
        return new Trophy(newTeamId, newPlayerId, newStatus, newTimes, newLeague, newLeagueId, newNonSportmonkSeasons, newSeasons, newAllSeasonsDescription);
    }

    public Trophy(Long teamId, Long playerId, TrophyType status, long times, String league, long leagueId, List<NonSportmonkSeason> nonSportmonkSeasons, List<Season> seasons, String allSeasonsDescription) {
        // Key example: leagueId 8 with a status of ordinal 1 gives "8-1". Because the key uses the
        // enum ordinal, reordering the TrophyType constants changes every key.
        super(leagueId + "-" + status.ordinal());
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(league, "league");
        this.teamId = teamId;
        this.playerId = playerId;
        this.status = status;
        this.times = times;
        this.league = league;
        this.leagueId = leagueId;
        this.nonSportmonkSeasons = nonSportmonkSeasons;
        this.seasons = seasons;
        this.allSeasonsDescription = allSeasonsDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Trophy) {
                Trophy trophy = (Trophy) other;
                // Equality includes both season lists, compared element by element through
                // List.equals, as well as the mutable allSeasonsDescription.
                if (Intrinsics.areEqual(this.teamId, trophy.teamId) && Intrinsics.areEqual(this.playerId, trophy.playerId) && Intrinsics.areEqual(this.status, trophy.status) && this.times == trophy.times && Intrinsics.areEqual(this.league, trophy.league) && this.leagueId == trophy.leagueId && Intrinsics.areEqual(this.nonSportmonkSeasons, trophy.nonSportmonkSeasons) && Intrinsics.areEqual(this.seasons, trophy.seasons) && Intrinsics.areEqual(this.allSeasonsDescription, trophy.allSeasonsDescription)) {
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
        Long id = this.teamId;
        int descriptionHash = 0;
        int result = (id != null ? id.hashCode() : 0) * 31;
        id = this.playerId;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        TrophyType status = this.status;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        int timesHash = Long.hashCode(this.times);
        result = (result + timesHash) * 31;
        String league = this.league;
        result = (result + (league != null ? league.hashCode() : 0)) * 31;
        result = (result + Long.hashCode(this.leagueId)) * 31;
        List list = this.nonSportmonkSeasons;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.seasons;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        String description = this.allSeasonsDescription;
        if (description != null) {
            descriptionHash = description.hashCode();
        }

        return result + descriptionHash;
    }

    @Override
    public String toString() {
        return "Trophy(teamId=" + this.teamId + ", playerId=" + this.playerId + ", status=" + this.status + ", times=" + this.times + ", league=" + this.league + ", leagueId=" + this.leagueId + ", nonSportmonkSeasons=" + this.nonSportmonkSeasons + ", seasons=" + this.seasons + ", allSeasonsDescription=" + this.allSeasonsDescription + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Long id = this.teamId;
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeLong(id);
        } else {
            parcel.writeInt(0);
        }

        id = this.playerId;
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeLong(id);
        } else {
            parcel.writeInt(0);
        }

        // status is written with no presence flag because construction requires a non-null status.
        // The creator reads it unconditionally with Enum.valueOf.
        parcel.writeString(this.status.name());
        parcel.writeLong(this.times);
        parcel.writeString(this.league);
        parcel.writeLong(this.leagueId);
        List<NonSportmonkSeason> nonSportmonkSeasons = this.nonSportmonkSeasons;
        // A list is framed as flag 1, then the element count, then each element inline; a null
        // list writes only flag 0. An empty list writes 1 then 0 and is read back as an empty
        // list, not as null.
        if (nonSportmonkSeasons != null) {
            parcel.writeInt(1);
            parcel.writeInt(nonSportmonkSeasons.size());

            for (NonSportmonkSeason season : nonSportmonkSeasons) {
                season.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        List<Season> seasons = this.seasons;
        if (seasons != null) {
            parcel.writeInt(1);
            parcel.writeInt(seasons.size());

            for (Season season : seasons) {
                season.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.allSeasonsDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class TrophyCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            Long teamId = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
            Long playerId = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
            TrophyType status = Enum.valueOf(TrophyType.class, in.readString());
            long times = in.readLong();
            String league = in.readString();
            long leagueId = in.readLong();
            int count;
            ArrayList<NonSportmonkSeason> nonSportmonkSeasons;
            if (in.readInt() != 0) {
                count = in.readInt();
                // The count read from the parcel sizes the list, and the loop counts it down to
                // zero, reading one season per step. A count of 3 reads three elements.
                nonSportmonkSeasons = new ArrayList<>(count);

                for (; count != 0; --count) {
                    nonSportmonkSeasons.add(NonSportmonkSeason.CREATOR.createFromParcel(in));
                }
            } else {
                nonSportmonkSeasons = null;
            }

            ArrayList<Season> seasons;
            if (in.readInt() != 0) {
                count = in.readInt();
                seasons = new ArrayList<>(count);

                for (; count != 0; --count) {
                    seasons.add(Season.CREATOR.createFromParcel(in));
                }
            } else {
                seasons = null;
            }

            // allSeasonsDescription is read last, inside the argument list, because writeToParcel
            // writes it after both lists.
            return new Trophy(teamId, playerId, status, times, league, leagueId, nonSportmonkSeasons, seasons, in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new Trophy[size];
        }
    }
}
