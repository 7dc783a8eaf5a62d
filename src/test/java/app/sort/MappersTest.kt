/*
 * Feeds Firestore documents through the app's mappers and checks the models the screens read. The
 * team and fixture helpers build maps in the nested field shape the mappers read, for example
 * "data" wrappers and snake_case keys. Documents are written under seasons/21 and read back, so
 * the mappers receive real snapshots. The tests cover fixture mapping, team mapping and
 * favourites, group tables, and linking a semi-final back to its quarter-finals with favourites
 * marked.
 */
package app.sort

import app.fixture.tracking.FavoriteTeamMapper
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.quavalia.sports.data.models.Fixture
import com.quavalia.sports.data.models.KnockOutSemiFinal
import com.quavalia.sports.data.models.Team
import com.quavalia.sports.data.models.TeamHeader
import com.quavalia.sports.data.models.enums.EventType
import com.quavalia.sports.data.models.enums.StageName
import com.quavalia.sports.data.models.enums.StandingResultType
import com.quavalia.sports.data.models.enums.Status
import com.quavalia.sports.data.models.enums.custom.KnockOutHandType
import com.quavalia.sports.data.models.enums.custom.StandingRecentFormType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.After
import org.koin.core.context.stopKoin
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MappersTest {

    @After
    fun tearDown() = stopKoin()
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * None of the maps written below holds a season, yet the tests expect a seasonId of 21, which
     * matches this document's id.
     */
    private val season = firestore.collection("seasons").document("21")

    @Before
    fun emptyStore() {
        // Clears documents left by an earlier test, since several tests reuse the same fixture and
        // team ids.
        firestore.clearPersistence()
    }

    /**
     * The short code is the name's first three letters in upper case, so "Germany" gives "GER".
     * Points are 9 minus the position. The FIFA ranking position is the id times three, so team 1
     * ranks 3rd.
     */
    private fun team(id: Long, name: String, group: String, position: Long) = mapOf(
        "id" to id, "name" to name, "short_code" to name.take(3).uppercase(), "logo_path" to "logos/$id.png",
        "standing" to mapOf("group_name" to group, "position" to position, "points" to 9 - position, "recent_form" to "WDL", "result" to "EIGHTH_FINAL"),
        "fifaranking" to mapOf("data" to mapOf("team_id" to id, "points" to 1650.5, "position" to id * 3))
    )

    /**
     * The kick-off is stored as a Date in milliseconds. Event team ids are strings even though
     * team ids are numbers. The goal belongs to the local team and the yellow card to the visitor.
     */
    private fun fixture(id: Int, local: Map<String, Any>, visitor: Map<String, Any>, stage: StageName) = mapOf(
        "id" to id, "league_id" to 1326, "localteam_id" to local["id"], "visitorteam_id" to visitor["id"],
        "time" to mapOf("status" to "LIVE", "minute" to 67, "starting_at" to mapOf("timestamp" to Date(1718391600000L))),
        "scores" to mapOf("localteam_score" to 1, "visitorteam_score" to 0),
        "localTeam" to mapOf("data" to local), "visitorTeam" to mapOf("data" to visitor),
        "stage" to mapOf("data" to mapOf("id" to 301, "name" to stage.name)),
        "venue" to mapOf("data" to mapOf("id" to 9, "name" to "Arena", "capacity" to 66000)),
        "events" to mapOf("data" to listOf(
            mapOf("id" to 1, "team_id" to local["id"].toString(), "type" to "goal", "minute" to 12, "player_name" to "Scorer"),
            mapOf("id" to 2, "team_id" to visitor["id"].toString(), "type" to "yellowcard", "minute" to 30)
        ))
    )

    /**
     * Takes the read task's result immediately; Task.result throws if the get has not completed by
     * then.
     */
    private fun read(path: String) = firestore.document(path).get().result

    @Test
    fun aFixtureDocumentGivesWhatTheScreensShow() {
        season.collection("fixtures").document("1003").set(fixture(1003, team(1, "Germany", "Group A", 1), team(2, "Scotland", "Group A", 4), StageName.GROUP_STAGE))
        val fixture = FixtureMapper.map(read("seasons/21/fixtures/1003"))

        assertEquals(21L, fixture.seasonId)
        assertEquals("Germany", fixture.localTeam.name)
        // The identifier is the numeric id 2 as a string.
        assertEquals("2", fixture.visitorTeam.identifier)
        assertEquals(Status.LIVE, fixture.time.status)
        // The stored 1718391600000 ms becomes a Timestamp of 1718391600 seconds and 0 nanoseconds.
        assertEquals(Timestamp(1718391600L, 0), fixture.time.startingAt.timestamp)
        assertEquals(1L, fixture.scores.localteamScore)
        assertEquals(StageName.GROUP_STAGE, fixture.stage.name)
        assertEquals("Arena", fixture.venue.name)
        assertEquals(listOf(EventType.GOAL, EventType.YELLOWCARD), fixture.events.map { it.eventType })
        // The goal's team_id "1" is the local team and the yellow card's "2" is the visitor, so
        // only the first event counts as a home event.
        assertEquals(listOf(true, false), fixture.events.map { it.isHomeEvent })
    }

    @Test
    fun aTeamDocumentGivesItsStandingAndAFavouriteIdMarksIt() {
        season.collection("teams").document("1").set(team(1, "Germany", "Group A", 1))
        val team = SnapshotMapper.toTeam(read("seasons/21/teams/1"))

        assertEquals(21L, team.seasonId)
        assertEquals("GER", team.shortName)
        // The recent_form string "WDL" is read one letter per result, in the same order.
        assertEquals(listOf(StandingRecentFormType.W, StandingRecentFormType.D, StandingRecentFormType.L), team.resultForm)
        assertEquals(StandingResultType.EIGHTH_FINAL, team.standingResult)
        // The position is id 1 times 3.
        assertEquals(3L, team.fifaRanking.position)
        // The team is a favourite only when its identifier "1" appears among the favourite ids.
        assertEquals(true, FavoriteTeamMapper.map(team, listOf("5", "1")).isFavorite)
        assertEquals(false, FavoriteTeamMapper.map(team, listOf("5")).isFavorite)
    }

    @Test
    fun groupTablesHeadEachGroupAndRankItsTeams() {
        // These are raw maps rather than snapshots, so the season 21 is passed in explicitly; the
        // input order is deliberately neither grouped nor ranked.
        val teams = listOf(team(3, "Spain", "Group B", 1), team(1, "Germany", "Group A", 2), team(2, "Hungary", "Group A", 1))
            .map { SnapshotMapper.toTeam(it, 21L) }
        val rows = SnapshotMapper.map(teams)
        // Groups come out in name order, each led by its header, with teams ranked by position:
        // Hungary (1) comes before Germany (2) in Group A.
        assertEquals(listOf("Group A", "Hungary", "Germany", "Group B", "Spain"),
            rows.map { if (it is TeamHeader) it.description else (it as Team).name })
        // Header identifiers are numbered 1 and 2 in the order the groups appear.
        assertEquals(listOf("1", "2"), rows.filterIsInstance<TeamHeader>().map { it.identifier })
    }

    @Test
    fun theQuarterFinalsOfASemiAreTheMatchesItsTeamsCameThrough() {
        val teams = (1L..4L).map { team(it, "Team $it", "Group A", it) }
        // This local helper takes team numbers, while the call inside it passes maps, so that call
        // resolves to the class's fixture helper; each fixture is written and then read back as a
        // model.
        fun fixture(id: Int, local: Int, visitor: Int, stage: StageName): Fixture {
            season.collection("fixtures").document("$id").set(fixture(id, teams[local - 1], teams[visitor - 1], stage))
            return FixtureMapper.map(read("seasons/21/fixtures/$id"))
        }
        val quarters = listOf(fixture(10, 1, 2, StageName.QUARTER_FINALS), fixture(11, 3, 4, StageName.QUARTER_FINALS))
        val semi = KnockOutSemiFinal(fixture(20, 3, 1, StageName.SEMI_FINALS), KnockOutHandType.LEFT_HAND)

        // The semi pits team 3 against team 1. Team 3 came through fixture 11 (3 v 4) and team 1
        // through fixture 10 (1 v 2), so the first fixture follows the semi's local side. The
        // semi's hand is carried over.
        val quarterFinal = FixtureMapper.toQuarterFinal(semi, quarters)!!
        assertEquals(listOf(11L, 10L), listOf(quarterFinal.firstFixture.id, quarterFinal.secondFixture.id))
        assertEquals(KnockOutHandType.LEFT_HAND, quarterFinal.knockOutHandType)
        // the round of 16 is not played yet
        assertNull(FixtureMapper.toEighthFinal(quarterFinal, quarters))

        // Only team 4 is a favourite, and in fixture 11 it is the visitor, so just the visitor is
        // marked.
        val marked = FixtureMapper.mergeWithFavorites(listOf(quarterFinal), listOf("4"))
        assertEquals(listOf(false, true), (marked[0] as com.quavalia.sports.data.models.KnockOutQuarterFinal).firstFixture.let {
            listOf(it.localTeam.isFavorite, it.visitorTeam.isFavorite)
        })
    }
}
