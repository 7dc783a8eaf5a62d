/*
 * Checks three things: model graphs survive the Bundle-and-Parcel trip that Android arguments
 * take, favourite flags are set from team ids, and which statuses count as under way. team and
 * fixture build full graphs (venue, ranking, an optional one-player squad, time, scores, group,
 * stage and one goal event), so every nested Parcelable is written and read. roundTrip writes a
 * value into a Bundle, flattens it into a Parcel and reads a new Bundle back.
 */
package com.quavalia.sports.data.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.firebase.Timestamp;
import com.quavalia.sports.data.models.enums.EventType;
import com.quavalia.sports.data.models.enums.StageName;
import com.quavalia.sports.data.models.enums.StandingPositionStatus;
import com.quavalia.sports.data.models.enums.StandingResultType;
import com.quavalia.sports.data.models.enums.Status;
import com.quavalia.sports.data.models.enums.custom.StandingRecentFormType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.junit.After;
import org.koin.core.context.GlobalContextExtKt;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.fixture.tracking.FixtureFavorites;

@RunWith(RobolectricTestRunner.class)
public class ModelParcelTest {

    /**
     * Stops Koin so the global context does not carry into the next test.
     */
    @After
    public void tearDown() {
        GlobalContextExtKt.stopKoin();
    }

    static Team team(long id, String name, Boolean favorite, boolean withSquad) {
        Venue venue = new Venue(9L, "venues/9.png", "Arena", "grass", 50000L, "Street 1", "1,2", "City");
        PlayerSeason player = new PlayerSeason(18L, 3L, 2L, true, 180L, 10L, 1L, 0L, 0L, 5L, 3L, 2L, null, 1L, null, null, 70L, 4L, 85L, 2L, 1L, 1L, null, null, null, null, null, null, null, null);
        // The short name is the first three letters upper-cased (Germany gives GER), so a name
        // under three characters throws.
        return new Team(id, 18L, name, name.substring(0, 3).toUpperCase(), "@" + name, 1904L, "teams/" + id + ".png", venue, null,
                withSquad ? Collections.singletonList(player) : null, null, new FifaRanking(id, 1650.5, 7L, StandingPositionStatus.UP, 2L),
                1L, 7L, 2L, 1L, 0L, Arrays.asList(StandingRecentFormType.W, StandingRecentFormType.D),
                StandingPositionStatus.SAME, StandingResultType.EIGHTH_FINAL, false, "Group A", favorite);
    }

    static Fixture fixture(Team local, Team visitor, Status status) {
        Time time = new Time(status, 67L, 0L, 3L, null, null,
                new StartingAt("2024-06-14 19:00:00", "2024-06-14", "19:00:00", new Timestamp(1718391600L, 0), "UTC"));
        // The goal's team id is the local team's id as a string, and it is the fixture's only
        // event.
        Event goal = new Event(1L, String.valueOf(local.id), null, 100L, 23L, 5L, "Scorer", null, null, null, "1-0", EventType.GOAL, true);
        return new Fixture(100L, 1326L, 18L, 200L, 300L, 400L, null, 9L, null, local.id, visitor.id, null, null, true, 65000L, "good", false, false,
                "1/1", false, false, null, new Scores(1L, 0L, null, null, "1-0", null, null, null), time, null, null, null, null,
                local, visitor, new Group(400L, "Group A", 1326L, 18L, null, null, 200L, "Group Stage", "group"), null,
                new Stage(200L, true, StageName.GROUP_STAGE, 1326L, 18L, 1L, "Group Stage"), local.venue, null,
                null, null, null, null, Collections.singletonList(goal));
    }

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T model, String key) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, (android.os.Parcelable) model);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds the parcel, so readBundle starts at the first byte written rather than at the
        // end.
        parcel.setDataPosition(0);
        // The test's class loader lets the bundle find the model classes when it unparcels them.
        Bundle read = parcel.readBundle(ModelParcelTest.class.getClassLoader());
        parcel.recycle();
        return (T) read.getParcelable(key);
    }

    @Test
    public void fixtureAndTeamSurviveTheNavigationArgumentParcel() {
        Fixture fixture = fixture(team(1L, "Germany", true, false), team(2L, "Scotland", null, false), Status.LIVE);
        Fixture read = roundTrip(fixture, "fixture");
        // A distinct instance shows the value really went through the parcel, so the equality
        // below is not trivially true.
        assertNotSame(fixture, read);
        assertEquals(fixture, read);
        assertEquals("Scotland", read.visitorTeam.name);
        assertEquals(1718391600L, read.time.startingAt.timestamp.getSeconds());
        assertEquals(EventType.GOAL, read.events.get(0).eventType);

        // PlayerSeason has no value equality, so the squad is checked by its fields
        Team team = team(3L, "Spain", null, true);
        Team readTeam = roundTrip(team, "team");
        assertEquals(Long.valueOf(2L), readTeam.players.get(0).goalsTotal);
        // PlayerSeason prints with its identity hash, which differs between copies, so that part
        // is cut from both strings before they are compared.
        assertEquals(team.toString().replaceAll("PlayerSeason@\\w+", ""), readTeam.toString().replaceAll("PlayerSeason@\\w+", ""));
        assertEquals(StandingResultType.EIGHTH_FINAL, readTeam.standingResult);
        assertEquals(Arrays.asList(StandingRecentFormType.W, StandingRecentFormType.D), readTeam.resultForm);
        // The identifier is the team id as a string.
        assertEquals("3", readTeam.identifier);
    }

    @Test
    public void favouriteFlagsFollowTheTeamIdsAndLeaveTheRestAlone() {
        Fixture fixture = fixture(team(1L, "Germany", null, true), team(2L, "Scotland", null, true), Status.NS);
        List<String> favourites = Collections.singletonList("2");
        Fixture marked = FixtureFavorites.withFavoriteFlags(fixture, favourites);
        // Neither team started as a favourite. Id 1 is not in the list and becomes FALSE rather
        // than staying null; id 2 is in the list and becomes TRUE.
        assertEquals(Boolean.FALSE, marked.localTeam.isFavorite);
        assertEquals(Boolean.TRUE, marked.visitorTeam.isFavorite);
        assertEquals(fixture.time, marked.time);
        assertEquals(fixture.events, marked.events);
        assertEquals(fixture.localTeam.players, marked.localTeam.players);
    }

    @Test
    public void cardsShowScoresOnlyOnceTheFixtureIsUnderWay() {
        // The finished states FT, AET and FT_PEN, and INT too, count as under way along with live
        // play.
        for (Status status : new Status[]{Status.LIVE, Status.HT, Status.ET, Status.PEN_LIVE, Status.BREAK, Status.FT, Status.AET, Status.FT_PEN, Status.INT}) {
            assertTrue(status.name(), status.isInProgress());
        }
        // None of these six counts, ABAN among them, although INT does.
        for (Status status : new Status[]{Status.NS, Status.POSTP, Status.CANCL, Status.TBA, Status.DELAYED, Status.ABAN}) {
            assertFalse(status.name(), status.isInProgress());
        }
    }
}
