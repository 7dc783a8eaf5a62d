/*
 * Holds one fixture as an Android Parcelable model with final fields and moves it between
 * components through a Parcel. The constructor passes the id to AppModel and stores every argument
 * unchecked. equals, hashCode and toString all cover the same forty fields: primitives by value,
 * the rest through null-safe comparison. writeToParcel lays the fields out in one fixed order, and
 * FixtureCreator rebuilds a Fixture by reading that same order back. Any field added, removed or
 * reordered must be changed in the constructor, writeToParcel and createFromParcel together.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable fixture of a season with its teams, stage, score, time and events; the AppModel key
 * is the id as a decimal string (also the analytics item id).
 */
public final class Fixture extends AppModel {
    /**
     * The creator Android looks up by this exact name when a Fixture is read with readParcelable;
     * readers of typed lists pass it in directly.
     */
    public static final Parcelable.Creator<Fixture> CREATOR = new FixtureCreator();
    /**
     * The three primitive ids can never be null and are written with writeLong. Only id becomes
     * the AppModel key, so two fixtures with the same id share a key even when other fields differ
     * and equals is false.
     */
    public final long id;
    public final long leagueId;
    public final long seasonId;
    /**
     * From here on every field is a reference and may be null: the constructor checks none of
     * them, and the parcel code carries null through for each.
     */
    public final Long stageId;
    public final Long roundId;
    public final Long groupId;
    public final Long aggregateId;
    public final Long venueId;
    public final Long refereeId;
    /**
     * The team ids and the nested localTeam and visitorTeam are stored separately, with no check
     * that localTeamId matches localTeam.id; equals compares both pairs.
     */
    public final Long localTeamId;
    public final Long visitorTeamId;
    public final Long winnerTeamId;
    public final WeatherReport weatherReport;
    public final Boolean commentaries;
    public final Long attendance;
    public final String pitch;
    public final Boolean neutralVenue;
    public final Boolean winningOddsCalculated;
    public final String leg;
    public final Boolean deleted;
    public final Boolean isPlaceholder;
    public final Formations formations;
    public final Scores scores;
    public final Time time;
    public final Coaches coaches;
    public final Standings standings;
    public final Assistants assistants;
    public final Colors colors;
    public final Team localTeam;
    public final Team visitorTeam;
    public final Group group;
    public final Round round;
    public final Stage stage;
    public final Venue venue;
    public final Referee referee;
    /**
     * The event lists may be null or empty and stay distinct through a parcel. writeTypedList
     * writes -1 for null or else the count, and createTypedArrayList gives back null or a new
     * ArrayList to match.
     */
    public final List<Card> cards;
    public final List<Goal> goals;
    public final List<Substitution> substitutions;
    public final List<Highlight> highlights;
    public final List<Event> events;

    public Fixture(long id, long leagueId, long seasonId, Long stageId, Long roundId, Long groupId, Long aggregateId, Long venueId, Long refereeId, Long localTeamId, Long visitorTeamId, Long winnerTeamId, WeatherReport weatherReport, Boolean commentaries, Long attendance, String pitch, Boolean neutralVenue, Boolean winningOddsCalculated, String leg, Boolean deleted, Boolean isPlaceholder, Formations formations, Scores scores, Time time, Coaches coaches, Standings standings, Assistants assistants, Colors colors, Team localTeam, Team visitorTeam, Group group, Round round, Stage stage, Venue venue, Referee referee, List<Card> cards, List<Goal> goals, List<Substitution> substitutions, List<Highlight> highlights, List<Event> events) {
        // The key is the decimal form of id, so id 18535 gives "18535"; the super call must come
        // before the fields are set.
        super(String.valueOf(id));
        this.id = id;
        this.leagueId = leagueId;
        this.seasonId = seasonId;
        this.stageId = stageId;
        this.roundId = roundId;
        this.groupId = groupId;
        this.aggregateId = aggregateId;
        this.venueId = venueId;
        this.refereeId = refereeId;
        this.localTeamId = localTeamId;
        this.visitorTeamId = visitorTeamId;
        this.winnerTeamId = winnerTeamId;
        this.weatherReport = weatherReport;
        this.commentaries = commentaries;
        this.attendance = attendance;
        this.pitch = pitch;
        this.neutralVenue = neutralVenue;
        this.winningOddsCalculated = winningOddsCalculated;
        this.leg = leg;
        this.deleted = deleted;
        this.isPlaceholder = isPlaceholder;
        this.formations = formations;
        this.scores = scores;
        this.time = time;
        this.coaches = coaches;
        this.standings = standings;
        this.assistants = assistants;
        this.colors = colors;
        this.localTeam = localTeam;
        this.visitorTeam = visitorTeam;
        this.group = group;
        this.round = round;
        this.stage = stage;
        this.venue = venue;
        this.referee = referee;
        this.cards = cards;
        this.goals = goals;
        this.substitutions = substitutions;
        this.highlights = highlights;
        this.events = events;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first, so a fixture equals itself without any field being
        // compared.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fixture)) {
            return false;
        }
        Fixture fixture = (Fixture) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nested
        // models and lists compare by their own equals. Lists match only with the same elements in
        // the same order.
        return this.id == fixture.id && this.leagueId == fixture.leagueId && this.seasonId == fixture.seasonId && Intrinsics.areEqual(this.stageId, fixture.stageId) && Intrinsics.areEqual(this.roundId, fixture.roundId) && Intrinsics.areEqual(this.groupId, fixture.groupId) && Intrinsics.areEqual(this.aggregateId, fixture.aggregateId) && Intrinsics.areEqual(this.venueId, fixture.venueId) && Intrinsics.areEqual(this.refereeId, fixture.refereeId) && Intrinsics.areEqual(this.localTeamId, fixture.localTeamId) && Intrinsics.areEqual(this.visitorTeamId, fixture.visitorTeamId) && Intrinsics.areEqual(this.winnerTeamId, fixture.winnerTeamId) && Intrinsics.areEqual(this.weatherReport, fixture.weatherReport) && Intrinsics.areEqual(this.commentaries, fixture.commentaries) && Intrinsics.areEqual(this.attendance, fixture.attendance) && Intrinsics.areEqual(this.pitch, fixture.pitch) && Intrinsics.areEqual(this.neutralVenue, fixture.neutralVenue) && Intrinsics.areEqual(this.winningOddsCalculated, fixture.winningOddsCalculated) && Intrinsics.areEqual(this.leg, fixture.leg) && Intrinsics.areEqual(this.deleted, fixture.deleted) && Intrinsics.areEqual(this.isPlaceholder, fixture.isPlaceholder) && Intrinsics.areEqual(this.formations, fixture.formations) && Intrinsics.areEqual(this.scores, fixture.scores) && Intrinsics.areEqual(this.time, fixture.time) && Intrinsics.areEqual(this.coaches, fixture.coaches) && Intrinsics.areEqual(this.standings, fixture.standings) && Intrinsics.areEqual(this.assistants, fixture.assistants) && Intrinsics.areEqual(this.colors, fixture.colors) && Intrinsics.areEqual(this.localTeam, fixture.localTeam) && Intrinsics.areEqual(this.visitorTeam, fixture.visitorTeam) && Intrinsics.areEqual(this.group, fixture.group) && Intrinsics.areEqual(this.round, fixture.round) && Intrinsics.areEqual(this.stage, fixture.stage) && Intrinsics.areEqual(this.venue, fixture.venue) && Intrinsics.areEqual(this.referee, fixture.referee) && Intrinsics.areEqual(this.cards, fixture.cards) && Intrinsics.areEqual(this.goals, fixture.goals) && Intrinsics.areEqual(this.substitutions, fixture.substitutions) && Intrinsics.areEqual(this.highlights, fixture.highlights) && Intrinsics.areEqual(this.events, fixture.events);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal fixtures get equal hashes; Objects.hash
        // boxes the primitive ids and counts a null field as 0.
        return Objects.hash(this.id, this.leagueId, this.seasonId, this.stageId, this.roundId, this.groupId, this.aggregateId, this.venueId, this.refereeId, this.localTeamId, this.visitorTeamId, this.winnerTeamId, this.weatherReport, this.commentaries, this.attendance, this.pitch, this.neutralVenue, this.winningOddsCalculated, this.leg, this.deleted, this.isPlaceholder, this.formations, this.scores, this.time, this.coaches, this.standings, this.assistants, this.colors, this.localTeam, this.visitorTeam, this.group, this.round, this.stage, this.venue, this.referee, this.cards, this.goals, this.substitutions, this.highlights, this.events);
    }

    @Override
    public String toString() {
        // Prints every field, with nested models and lists through their own toString, so the text
        // grows with the number of events.
        return "Fixture(id=" + this.id + ", leagueId=" + this.leagueId + ", seasonId=" + this.seasonId + ", stageId=" + this.stageId + ", roundId=" + this.roundId + ", groupId=" + this.groupId + ", aggregateId=" + this.aggregateId + ", venueId=" + this.venueId + ", refereeId=" + this.refereeId + ", localTeamId=" + this.localTeamId + ", visitorTeamId=" + this.visitorTeamId + ", winnerTeamId=" + this.winnerTeamId + ", weatherReport=" + this.weatherReport + ", commentaries=" + this.commentaries + ", attendance=" + this.attendance + ", pitch=" + this.pitch + ", neutralVenue=" + this.neutralVenue + ", winningOddsCalculated=" + this.winningOddsCalculated + ", leg=" + this.leg + ", deleted=" + this.deleted + ", isPlaceholder=" + this.isPlaceholder + ", formations=" + this.formations + ", scores=" + this.scores + ", time=" + this.time + ", coaches=" + this.coaches + ", standings=" + this.standings + ", assistants=" + this.assistants + ", colors=" + this.colors + ", localTeam=" + this.localTeam + ", visitorTeam=" + this.visitorTeam + ", group=" + this.group + ", round=" + this.round + ", stage=" + this.stage + ", venue=" + this.venue + ", referee=" + this.referee + ", cards=" + this.cards + ", goals=" + this.goals + ", substitutions=" + this.substitutions + ", highlights=" + this.highlights + ", events=" + this.events + ")";
    }

    @Override
    public int describeContents() {
        // 0 marks that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fails at once on a null parcel rather than at the first write.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Nullable values go through writeValue, nested models through writeParcelable and
        // writeTypedList: each records null itself.
        parcel.writeLong(this.id);
        parcel.writeLong(this.leagueId);
        parcel.writeLong(this.seasonId);
        parcel.writeValue(this.stageId);
        parcel.writeValue(this.roundId);
        parcel.writeValue(this.groupId);
        parcel.writeValue(this.aggregateId);
        parcel.writeValue(this.venueId);
        parcel.writeValue(this.refereeId);
        parcel.writeValue(this.localTeamId);
        parcel.writeValue(this.visitorTeamId);
        parcel.writeValue(this.winnerTeamId);
        // writeParcelable records the class name before the object, which is why the reader needs
        // a class loader that can find these model classes.
        parcel.writeParcelable(this.weatherReport, flags);
        parcel.writeValue(this.commentaries);
        parcel.writeValue(this.attendance);
        // Strings go through writeString, which carries null itself, instead of writeValue.
        parcel.writeString(this.pitch);
        parcel.writeValue(this.neutralVenue);
        parcel.writeValue(this.winningOddsCalculated);
        parcel.writeString(this.leg);
        parcel.writeValue(this.deleted);
        parcel.writeValue(this.isPlaceholder);
        parcel.writeParcelable(this.formations, flags);
        parcel.writeParcelable(this.scores, flags);
        parcel.writeParcelable(this.time, flags);
        parcel.writeParcelable(this.coaches, flags);
        parcel.writeParcelable(this.standings, flags);
        parcel.writeParcelable(this.assistants, flags);
        parcel.writeParcelable(this.colors, flags);
        // Both teams are written with the same call, so their slots are told apart only by
        // position: local before visitor.
        parcel.writeParcelable(this.localTeam, flags);
        parcel.writeParcelable(this.visitorTeam, flags);
        parcel.writeParcelable(this.group, flags);
        parcel.writeParcelable(this.round, flags);
        parcel.writeParcelable(this.stage, flags);
        parcel.writeParcelable(this.venue, flags);
        parcel.writeParcelable(this.referee, flags);
        // writeTypedList writes no class name, so each list is read back with the matching element
        // CREATOR.
        parcel.writeTypedList(this.cards);
        parcel.writeTypedList(this.goals);
        parcel.writeTypedList(this.substitutions);
        parcel.writeTypedList(this.highlights);
        parcel.writeTypedList(this.events);
    }

    /**
     * Rebuilds a Fixture from a parcel filled by writeToParcel; any other layout misaligns every
     * field that follows.
     */
    public static final class FixtureCreator implements Parcelable.Creator<Fixture> {
        @Override
        public Fixture createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // One loader serves every readValue and readParcelable call below, resolving the class
            // names stored with those values. The casts throw ClassCastException if the layout is
            // out of step, for example when a Boolean slot is read where a Long was written.
            ClassLoader loader = Fixture.class.getClassLoader();
            // Arguments are evaluated left to right, so they are read in write order.
            return new Fixture(in.readLong(),
                    in.readLong(),
                    in.readLong(),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (WeatherReport) in.readParcelable(loader),
                    (Boolean) in.readValue(loader),
                    (Long) in.readValue(loader),
                    in.readString(),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    in.readString(),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Formations) in.readParcelable(loader),
                    (Scores) in.readParcelable(loader),
                    (Time) in.readParcelable(loader),
                    (Coaches) in.readParcelable(loader),
                    (Standings) in.readParcelable(loader),
                    (Assistants) in.readParcelable(loader),
                    (Colors) in.readParcelable(loader),
                    (Team) in.readParcelable(loader),
                    (Team) in.readParcelable(loader),
                    (Group) in.readParcelable(loader),
                    (Round) in.readParcelable(loader),
                    (Stage) in.readParcelable(loader),
                    (Venue) in.readParcelable(loader),
                    (Referee) in.readParcelable(loader),
                    in.createTypedArrayList(Card.CREATOR),
                    in.createTypedArrayList(Goal.CREATOR),
                    in.createTypedArrayList(Substitution.CREATOR),
                    in.createTypedArrayList(Highlight.CREATOR),
                    in.createTypedArrayList(Event.CREATOR));
        }

        @Override
        public Fixture[] newArray(int size) {
            // Used by Parcel to size arrays of fixtures; the slots start as null.
            return new Fixture[size];
        }
    }
}
