/*
 * Holds one team as a Parcelable model, with its season standing fields next to its profile. The
 * constructor requires a non-null rankingChange and standingResult and stores the rest unchecked.
 * isFavorite is the only non-final field, and copyWithFavorite builds a new team that differs only
 * in that flag. writeToParcel writes the fields in one fixed order, encoding the form list as a
 * count plus enum names and the two enums by name. TeamCreator reads them back in that order, so
 * the three must change together.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.StandingPositionStatus;
import com.quavalia.sports.data.models.enums.StandingResultType;
import com.quavalia.sports.data.models.enums.custom.StandingRecentFormType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable team of a season, with its group-table standing; the AppModel key is the id as a
 * decimal string, which is what the favourite list stores.
 */
public final class Team extends AppModel {
    /**
     * The creator Android looks up by this name when a Team is read with readParcelable;
     * createTypedArrayList readers pass it in directly.
     */
    public static final Parcelable.Creator<Team> CREATOR = new TeamCreator();
    /**
     * id and seasonId are primitives and never null. Only id becomes the AppModel key, so the same
     * team id in two seasons gives the same key while equals tells the two apart by seasonId.
     */
    public final long id;
    public final long seasonId;
    public final String name;
    public final String shortName;
    public final String twitter;
    public final Long founded;
    public final String logoPath;
    public final Venue venue;
    public final Coach coach;
    public final List<PlayerSeason> players;
    public final List<Trophy> trophies;
    public final FifaRanking fifaRanking;
    public final Long ranking;
    public final Long points;
    public final Long won;
    public final Long draw;
    public final Long lost;
    /**
     * Null, empty and filled form lists stay distinct through a parcel.
     */
    public final List<StandingRecentFormType> resultForm;
    public final StandingPositionStatus rankingChange;
    public final StandingResultType standingResult;
    public final Boolean isEliminated;
    // The group the team is drawn in; the group tables sort and head their rows by it.
    public final String sortKey;
    // The team page flips this in place when the favourite toggle is used.
    public Boolean isFavorite;

    public Team(long id, long seasonId, String name, String shortName, String twitter, Long founded, String logoPath, Venue venue, Coach coach, List<PlayerSeason> players, List<Trophy> trophies, FifaRanking fifaRanking, Long ranking, Long points, Long won, Long draw, Long lost, List<StandingRecentFormType> resultForm, StandingPositionStatus rankingChange, StandingResultType standingResult, Boolean isEliminated, String sortKey, Boolean isFavorite) {
        // For example, id 85 gives the key "85".
        super(String.valueOf(id));
        // Both are read without a null check by the group table.
        Intrinsics.checkNotNullParameter(rankingChange, "rankingChange");
        Intrinsics.checkNotNullParameter(standingResult, "standingResult");
        this.id = id;
        this.seasonId = seasonId;
        this.name = name;
        this.shortName = shortName;
        this.twitter = twitter;
        this.founded = founded;
        this.logoPath = logoPath;
        this.venue = venue;
        this.coach = coach;
        this.players = players;
        this.trophies = trophies;
        this.fifaRanking = fifaRanking;
        this.ranking = ranking;
        this.points = points;
        this.won = won;
        this.draw = draw;
        this.lost = lost;
        this.resultForm = resultForm;
        this.rankingChange = rankingChange;
        this.standingResult = standingResult;
        this.isEliminated = isEliminated;
        this.sortKey = sortKey;
        this.isFavorite = isFavorite;
    }

    // A copy of the team with only the favourite flag replaced.
    public static Team copyWithFavorite(Team team, Boolean isFavorite) {
        // The new team refers to the same venue, coach, lists and other objects as the original.
        // Only isFavorite differs, so with a different flag the two are not equal.
        return new Team(team.id, team.seasonId, team.name, team.shortName, team.twitter, team.founded, team.logoPath, team.venue, team.coach, team.players, team.trophies, team.fifaRanking, team.ranking, team.points, team.won, team.draw, team.lost, team.resultForm, team.rankingChange, team.standingResult, team.isEliminated, team.sortKey, isFavorite);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Team)) {
            return false;
        }
        Team team = (Team) other;
        // The two enums are compared by reference, which is exact for enum constants; isFavorite
        // takes part, so flipping it changes equality.
        return this.id == team.id && this.seasonId == team.seasonId && Intrinsics.areEqual(this.name, team.name) && Intrinsics.areEqual(this.shortName, team.shortName) && Intrinsics.areEqual(this.twitter, team.twitter) && Intrinsics.areEqual(this.founded, team.founded) && Intrinsics.areEqual(this.logoPath, team.logoPath) && Intrinsics.areEqual(this.venue, team.venue) && Intrinsics.areEqual(this.coach, team.coach) && Intrinsics.areEqual(this.players, team.players) && Intrinsics.areEqual(this.trophies, team.trophies) && Intrinsics.areEqual(this.fifaRanking, team.fifaRanking) && Intrinsics.areEqual(this.ranking, team.ranking) && Intrinsics.areEqual(this.points, team.points) && Intrinsics.areEqual(this.won, team.won) && Intrinsics.areEqual(this.draw, team.draw) && Intrinsics.areEqual(this.lost, team.lost) && Intrinsics.areEqual(this.resultForm, team.resultForm) && this.rankingChange == team.rankingChange && this.standingResult == team.standingResult && Intrinsics.areEqual(this.isEliminated, team.isEliminated) && Intrinsics.areEqual(this.sortKey, team.sortKey) && Intrinsics.areEqual(this.isFavorite, team.isFavorite);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, isFavorite included, so the hash follows that flag
        // when it is set in place.
        return Objects.hash(this.id, this.seasonId, this.name, this.shortName, this.twitter, this.founded, this.logoPath, this.venue, this.coach, this.players, this.trophies, this.fifaRanking, this.ranking, this.points, this.won, this.draw, this.lost, this.resultForm, this.rankingChange, this.standingResult, this.isEliminated, this.sortKey, this.isFavorite);
    }

    @Override
    public String toString() {
        return "Team(id=" + this.id + ", seasonId=" + this.seasonId + ", name=" + this.name + ", shortName=" + this.shortName + ", twitter=" + this.twitter + ", founded=" + this.founded + ", logoPath=" + this.logoPath + ", venue=" + this.venue + ", coach=" + this.coach + ", players=" + this.players + ", trophies=" + this.trophies + ", fifaRanking=" + this.fifaRanking + ", ranking=" + this.ranking + ", points=" + this.points + ", won=" + this.won + ", draw=" + this.draw + ", lost=" + this.lost + ", resultForm=" + this.resultForm + ", rankingChange=" + this.rankingChange + ", standingResult=" + this.standingResult + ", isEliminated=" + this.isEliminated + ", sortKey=" + this.sortKey + ", isFavorite=" + this.isFavorite + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Nullable values go through writeValue, which records null itself; nested models through
        // writeParcelable / writeTypedList, which do the same.
        parcel.writeLong(this.id);
        parcel.writeLong(this.seasonId);
        parcel.writeString(this.name);
        parcel.writeString(this.shortName);
        parcel.writeString(this.twitter);
        parcel.writeValue(this.founded);
        parcel.writeString(this.logoPath);
        parcel.writeParcelable(this.venue, flags);
        parcel.writeParcelable(this.coach, flags);
        // Players and trophies go through writeTypedList without class names, so the reader names
        // PlayerSeason.CREATOR and Trophy.CREATOR.
        parcel.writeTypedList(this.players);
        parcel.writeTypedList(this.trophies);
        parcel.writeParcelable(this.fifaRanking, flags);
        parcel.writeValue(this.ranking);
        parcel.writeValue(this.points);
        parcel.writeValue(this.won);
        parcel.writeValue(this.draw);
        parcel.writeValue(this.lost);
        // The form list is written as its size followed by one enum name per entry, or as -1 when
        // the list is null. For example, a two-entry list writes 2 and then two names, and an
        // empty list writes only 0.
        if (this.resultForm != null) {
            parcel.writeInt(this.resultForm.size());
            for (StandingRecentFormType form : this.resultForm) {
                parcel.writeString(form.name());
            }
        } else {
            parcel.writeInt(-1);
        }
        // name() needs a non-null value, which the constructor's check guarantees; each enum is
        // rebuilt with valueOf on reading.
        parcel.writeString(this.rankingChange.name());
        parcel.writeString(this.standingResult.name());
        parcel.writeValue(this.isEliminated);
        parcel.writeString(this.sortKey);
        parcel.writeValue(this.isFavorite);
    }

    public static final class TeamCreator implements Parcelable.Creator<Team> {
        @Override
        public Team createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // One loader serves every readValue and readParcelable call to resolve the class names
            // stored with those values; a cast throws if the layout is out of step.
            ClassLoader loader = Team.class.getClassLoader();
            // Read in write order.
            long id = in.readLong();
            long seasonId = in.readLong();
            String name = in.readString();
            String shortName = in.readString();
            String twitter = in.readString();
            Long founded = (Long) in.readValue(loader);
            String logoPath = in.readString();
            Venue venue = in.readParcelable(loader);
            Coach coach = in.readParcelable(loader);
            List<PlayerSeason> players = in.createTypedArrayList(PlayerSeason.CREATOR);
            List<Trophy> trophies = in.createTypedArrayList(Trophy.CREATOR);
            FifaRanking fifaRanking = in.readParcelable(loader);
            Long ranking = (Long) in.readValue(loader);
            Long points = (Long) in.readValue(loader);
            Long won = (Long) in.readValue(loader);
            Long draw = (Long) in.readValue(loader);
            Long lost = (Long) in.readValue(loader);
            List<StandingRecentFormType> resultForm = null;
            // A negative count, as written for null, leaves resultForm null; 0 gives an empty
            // list, so null and empty survive the trip apart.
            int formSize = in.readInt();
            if (formSize >= 0) {
                resultForm = new ArrayList<>(formSize);
                for (int i = 0; i < formSize; i++) {
                    // valueOf throws IllegalArgumentException for a name with no matching
                    // constant, so the names written and the enum must agree.
                    resultForm.add(StandingRecentFormType.valueOf(in.readString()));
                }
            }
            // The last five fields are read inside the argument list. Java evaluates arguments
            // left to right, so rankingChange, standingResult, isEliminated, sortKey and
            // isFavorite are read in write order.
            return new Team(id, seasonId, name, shortName, twitter, founded, logoPath, venue, coach, players, trophies, fifaRanking, ranking, points, won, draw, lost, resultForm, StandingPositionStatus.valueOf(in.readString()), StandingResultType.valueOf(in.readString()), (Boolean) in.readValue(loader), in.readString(), (Boolean) in.readValue(loader));
        }

        @Override
        public Team[] newArray(int size) {
            // Used by Parcel to size arrays of teams; the slots start as null.
            return new Team[size];
        }
    }
}
