/*
 * Robolectric tests that check the ordering, filtering and gating rules of the fixture, top-score,
 * event, knockout and review view models. Fixtures are written under seasons/21/fixtures of the
 * shared Firestore instance. Each test observes a LiveData and polls it with until. Remote Config
 * starts from the FeatureFlags defaults and is overridden by writing a properties file and
 * pointing the remoteconfig.values property at it before fetchAndActivate. tearDown clears that
 * property and stops Koin, so neither carries into the next test.
 */
package app.viewmodels

import android.os.Looper
import app.data.firestore.FeatureFlags
import app.fixtures.list.state.FixtureListResult
import app.fixtures.list.state.FixtureListViewModel
import app.knockout.list.viewmodel.KnockOutListState
import app.playerstats.viewmodel.PlayerStatsUiState
import app.playerstats.viewmodel.PlayerStatsViewModel
import app.review.state.ReviewState
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavalia.sports.app.scores.ui.event.list.viewmodel.EventListViewModel
import com.quavalia.sports.app.scores.ui.table.list.knockout.viewmodel.KnockOutListViewModel
import com.quavalia.sports.data.models.AppModel
import com.quavalia.sports.data.models.TopScore
import com.quavalia.sports.data.models.Event
import com.quavalia.sports.data.models.EventExtraTimeHeader
import com.quavalia.sports.data.models.EventFirstHalfHeader
import com.quavalia.sports.data.models.EventPenaltyShootoutHeader
import com.quavalia.sports.data.models.EventSecondHalfHeader
import com.quavalia.sports.data.models.EventStartFixtureHeader
import com.quavalia.sports.data.models.Fixture
import com.quavalia.sports.data.models.FixtureHeader
import com.quavalia.sports.data.models.KnockOutFinal
import com.quavalia.sports.data.models.KnockOutSemiFinal
import com.quavalia.sports.data.models.Season
import com.quavalia.sports.data.models.enums.EventType
import com.quavalia.sports.data.models.enums.ReviewFlowType
import com.quavalia.sports.data.models.enums.TopScoreType
import com.quavalia.sports.data.models.enums.custom.KnockOutHandType
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar
import java.util.Date

/** The rules the lists rest on, through their view models. */
@RunWith(RobolectricTestRunner::class)
class ListRulesTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val fixtures = firestore.collection("seasons").document("21").collection("fixtures")

    @Before
    fun emptyStore() {
        // Empties the locally persisted store, so each test sees only the fixtures it writes
        // itself.
        firestore.clearPersistence()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(FeatureFlags.flags)
    }

    @After
    fun tearDown() {
        System.clearProperty("remoteconfig.values")
        stopKoin()
    }

    /** Runs the main looper until the condition holds (background mapping resumes on it). */
    private fun until(condition: () -> Boolean) {
        // At most 200 rounds of idling plus a 10 ms sleep, about two seconds in total, before the
        // condition counts as failed.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    /**
     * Local time shifted by whole days, with the clock set and the seconds zeroed; at(-1, 20, 0)
     * is yesterday at 20:00 and at(0, 0, 30) is half an hour after today's midnight.
     */
    private fun at(days: Int, hour: Int, minute: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * The start is stored both at the top level and under time.starting_at. The stage name goes
     * under stage.data.name, the field the knockout query filters on. Teams default to 1 against
     * 2.
     */
    private fun fixture(id: Int, start: Date, stage: String = "GROUP_STAGE", local: Int = 1, visitor: Int = 2) =
        fixtures.document("$id").set(mapOf(
            "id" to id, "localteam_id" to local, "visitorteam_id" to visitor, "time_starting_at_timestamp" to start,
            "time" to mapOf("status" to "NS", "starting_at" to mapOf("timestamp" to start)),
            "stage" to mapOf("data" to mapOf("name" to stage))
        ))

    private fun ids(items: List<AppModel>) = items.map { if (it is FixtureHeader) "day" else (it as Fixture).id.toString() }

    @Test
    fun theFixtureListSplitsTodayUpcomingAndPreviousAtTheDayBoundariesUnderDayHeaders() {
        fixture(1, at(-1, 20, 0))
        fixture(2, at(0, 0, 30))
        fixture(3, at(0, 21, 0))
        fixture(4, at(1, 0, 30))
        fixture(5, at(3, 18, 0))
        val viewModel = FixtureListViewModel()
        val results = mutableListOf<FixtureListResult>()
        // observeForever needs no lifecycle owner and records every emission, so shown() waits for
        // the newest emission to be Data.
        viewModel.result.observeForever { results.add(it) }
        fun shown(): List<String> {
            until { results.lastOrNull() is FixtureListResult.Data }
            return ids((results.last() as FixtureListResult.Data).fixtureListWithFavoriteTeamList)
        }

        viewModel.onSeasonUpdated(Season(21L, true, "2024", null, 1326L, null, null, null))
        // Today keeps 00:30 and 21:00 (2 and 3) under one header. 00:30 tomorrow (4) already
        // counts as upcoming, and yesterday's 20:00 (1) counts as a previous result.
        assertEquals(listOf("day", "2", "3"), shown())
        viewModel.fetchUpcoming()
        // 4 and 5 fall on different days, so each gets its own header.
        assertEquals(listOf("day", "4", "day", "5"), shown())
        viewModel.fetchResults()
        assertEquals(listOf("day", "1"), shown())

        // with the Remote Config flag off, nothing is queried
        File.createTempFile("remote", ".properties").apply {
            writeText("fixture_list_enabled=false\n")
            System.setProperty("remoteconfig.values", path)
        }
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        viewModel.fetchToday()
        until { results.last() == FixtureListResult.Empty.INSTANCE }
    }

    /**
     * Arguments are player id, goals, assists (null for none), yellow cards and red cards; every
     * other field is fixed.
     */
    private fun scorer(id: Long, goals: Long, assists: Long?, yellow: Long, red: Long) =
        TopScore(null, 21L, id, "Player $id", null, null, null, null, goals, assists, yellow, red, 0L, TopScoreType.UNKNOWN)

    @Test
    fun topScoresRankGoalsAssistsAndCardsWithTheirTieBreaks() {
        val viewModel = PlayerStatsViewModel()
        // Players 5, 2, 9 and 7 have goals 3, 3, 5, 1; assists 1, none, 1, 4; yellows 2, 1, 3, 3;
        // and reds 0, 1, 1, 0.
        viewModel.players.addAll(listOf(scorer(5, 3, 1, 2, 0), scorer(2, 3, null, 1, 1), scorer(9, 5, 1, 3, 1), scorer(7, 1, 4, 3, 0)))
        fun ranked(): List<Long> {
            until { viewModel.uiState.value is PlayerStatsUiState.Success }
            val rows = (viewModel.uiState.value as PlayerStatsUiState.Success).topScores
            // Positions must run from 1 to n with no shared ranks, even where players tie.
            assertEquals((1L..rows.size).toList(), rows.map { it.position })
            // Resetting the state to null makes the next until wait for a fresh Success instead of
            // returning on this one.
            viewModel.mutableUiState.value = null
            return rows.map { it.playerId }
        }
        viewModel.fetchTopScoreGoalList()
        // With 5 goals, 9 comes first, and the 3-goal tie between 2 and 5 must rank 2 ahead.
        assertEquals(listOf(9L, 2L, 5L, 7L), ranked())
        // no assists ranks last
        viewModel.fetchTopScoreAssistList()
        // 7 leads with 4 assists, and of the two players with 1, 5 comes before 9.
        assertEquals(listOf(7L, 5L, 9L, 2L), ranked())
        // red cards, then yellow cards, then player id
        viewModel.fetchTopScoreCardList()
        // 9 and 2 both have a red card, and 9's three yellows put it first; 7 and 5 have none, and
        // 7's three yellows beat 5's two.
        assertEquals(listOf(9L, 2L, 7L, 5L), ranked())
    }

    /**
     * Arguments are event id, type, minute and optional added minutes; everything else is fixed.
     */
    private fun event(id: Long, type: EventType, minute: Long, extra: Long? = null) =
        Event(id, "1", extra, 100L, minute, null, "Player", null, null, null, null, type, true)

    @Test
    fun theEventFilterKeepsGoalsOrAllUnderTheirPeriodHeadersLatestFirst() {
        val viewModel = EventListViewModel()
        viewModel.events.addAll(listOf(
            event(1, EventType.GOAL, 12), event(2, EventType.YELLOWCARD, 45, 2), event(3, EventType.OWN_GOAL, 90, 3),
            event(4, EventType.SUBSTITUTION, 60), event(5, EventType.GOAL, 105), event(6, EventType.PEN_SHOOTOUT_GOAL, 120)
        ))
        fun layout(items: List<AppModel>) = items.map {
            when (it) {
                is Event -> it.eventId.toString()
                is EventPenaltyShootoutHeader -> "PEN"
                is EventExtraTimeHeader -> "ET"
                is EventSecondHalfHeader -> "2H"
                is EventFirstHalfHeader -> "1H"
                is EventStartFixtureHeader -> "KO"
                else -> "?"
            }
        }
        // Latest first, with each period header ahead of its events. 45+2 stays in the first half
        // and 90+3 in the second, 105 is extra time, the shootout goal gets its own header, and
        // the kickoff header closes the list.
        assertEquals(listOf("PEN", "6", "ET", "5", "2H", "3", "4", "1H", "2", "1", "KO"), layout(viewModel.filterEvents { true }))
        // The scoring filter drops the yellow card and the substitution but keeps the own goal and
        // the shootout goal.
        assertEquals(listOf("PEN", "6", "ET", "5", "2H", "3", "1H", "1", "KO"), layout(viewModel.filterEvents { it.eventType.isScoring }))
    }

    @Test
    fun theKnockOutBracketIsBuiltFromTheStageNamesAroundTheFinal() {
        fixture(10, at(5, 20, 0), "SEMI_FINALS", 1, 2)
        fixture(11, at(6, 20, 0), "SEMI_FINALS", 3, 4)
        fixture(12, at(10, 20, 0), "FINAL", 1, 3)
        fixture(13, at(1, 20, 0), "GROUP_STAGE", 1, 4)
        val viewModel = KnockOutListViewModel()
        viewModel.query = fixtures.whereNotEqualTo("stage.data.name", "GROUP_STAGE")
        val states = mutableListOf<KnockOutListState>()
        viewModel.listState.observeForever { states.add(it) }
        until { states.lastOrNull() is KnockOutListState.Data }
        val bracket = (states.last() as KnockOutListState.Data).knockOutList
        // Four items: the left-hand semi-final, a header for the final, the final (12) and the
        // other semi-final (11); the group fixture 13 is excluded by the query.
        assertEquals(4, bracket.size)
        assertEquals(KnockOutHandType.LEFT_HAND, (bracket[0] as KnockOutSemiFinal).knockOutHandType)
        // The header carries the final's full kickoff time, not the start of its day.
        assertEquals(at(10, 20, 0), (bracket[1] as FixtureHeader).date)
        assertEquals(12L, (bracket[2] as KnockOutFinal).fixture.id)
        assertEquals(11L, (bracket[3] as KnockOutSemiFinal).fixture.id)
    }

    @Test
    fun theReviewIsOfferedOnlyWhenRemoteConfigAllowsItAndTheFlowHasNotSucceeded() {
        val koin = GlobalContext.get()
        // FakeReviewManager is Play Core's test double, so no real review flow is launched; the
        // other dependencies come from the app's Koin graph.
        val viewModel = MainViewModel(firestore, koin.get(), koin.get(), FakeReviewManager(RuntimeEnvironment.getApplication()), koin.get())
        fun review(): ReviewState {
            viewModel.getReviewInfo(ReviewFlowType.TEAM_TROPHIES)
            until { viewModel.reviewState.value != null }
            // reviewState is exposed read-only, so it is cast to MutableLiveData to reset it to
            // null; the next call then waits for a fresh state.
            return viewModel.reviewState.value!!.also { (viewModel.reviewState as androidx.lifecycle.MutableLiveData).value = null }
        }
        // the default flag is off
        assertFalse((review() as ReviewState.Unavailable).inAppReviewEnabled)

        File.createTempFile("remote", ".properties").apply {
            writeText("in_app_review_enabled=true\n")
            System.setProperty("remoteconfig.values", path)
        }
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        assertTrue(review() is ReviewState.Available)

        viewModel.setSuccessReviewFlow(ReviewFlowType.TEAM_TROPHIES)
        // The default of true means a missing key keeps the wait going; only a stored false ends
        // it.
        until { !GlobalContext.get().get<android.content.SharedPreferences>().getBoolean(ReviewFlowType.TEAM_TROPHIES.key, true) }
        val after = review() as ReviewState.Unavailable
        assertTrue(after.inAppReviewEnabled)
        assertFalse(after.reviewFlowAvailable)
    }
}
