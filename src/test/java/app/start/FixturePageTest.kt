/*
 * Drives the whole app on the sample data, as a user would, through AppDriver. Each test starts at
 * the splash, reaches the main activity, clicks views, lets the looper settle, and then checks the
 * navigation destination and the shown texts. The SampleData rule points the store at the sample
 * file and clears the store and Koin around every test. One test edits the live fixture's document
 * mid-test to show that the open page follows later writes.
 */
package app.start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.google.firebase.firestore.FirebaseFirestore
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.app.scores.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The fixture page, opened as a user opens it, on the sample data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FixturePageTest {
    /**
     * This is the live fixture's document, which one test reads and then rewrites while its page
     * is open.
     */
    private val live = FirebaseFirestore.getInstance().document("seasons/21/fixtures/1003")

    @get:Rule
    val sampleData = SampleData()

    /** Starts the app and taps the first fixture card of the fixture list (today's live match). */
    private fun openLiveFixture(): MainActivity = AppDriver.start().also {
        // findViewById returns the first matching card in the hierarchy, which is the list's first
        // fixture.
        it.findViewById<View>(R.id.materialCardView_item_list_fixture).performClick()
        AppDriver.settle()
    }

    private fun texts(activity: MainActivity, id: Int) = AppDriver.texts(activity.findViewById(id))


    @Test
    fun fixtureFromTheListShowsItsHeaderAndFollowsTheDocument() {
        val activity = openLiveFixture()
        // The tap must land on the fixture page, not just change what is shown.
        assertEquals(R.id.fixtureGetFragment, AppDriver.destination(activity))
        val header = listOf("Germany", "1", "0", "Scotland", "Live", "67'", "Anthony Referee", "Olympiastadion")
        // Texts are gathered from the whole window and only their presence is checked, not their
        // order.
        assertTrue(AppDriver.texts(activity.window.decorView).containsAll(header))

        @Suppress("UNCHECKED_CAST")
        val read = live.get()
        // A couple of settle rounds let the read finish before its result is taken.
        AppDriver.settle(2)
        val data = read.result.data!!.toMutableMap()
        // Only the home score is replaced, with 2; every other field keeps its sample value.
        data["scores"] = (data["scores"] as Map<String, Any?>) + ("localteam_score" to 2L)
        live.set(data)
        AppDriver.settle()
        // The page shows the new score without being reopened, so it is following the document.
        assertEquals("2", activity.findViewById<TextView>(R.id.textView_fixture_get_local_team_score).text.toString())
    }

    @Test
    fun teamAndPlayerTapsOpenTheirPages() {
        val activity = openLiveFixture()
        activity.findViewById<View>(R.id.constraintLayout_fixture_get_visitor_team).performClick()
        AppDriver.settle()
        assertEquals(R.id.teamGetFragment, AppDriver.destination(activity))
        assertEquals("Scotland", activity.findViewById<TextView>(R.id.textView_team_get_name).text.toString())

        // Back returns to the fixture page, where the second pager page is the squad tab whose
        // first line-up row is Leon Stone.
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.settle()
        activity.findViewById<ViewPager2>(R.id.viewPager_fixture_get).currentItem = 1
        AppDriver.settle()
        activity.findViewById<RecyclerView>(R.id.recyclerView_squad_list_lineup).getChildAt(0).performClick()
        AppDriver.settle()
        assertEquals(R.id.playerGetFragment, AppDriver.destination(activity))
        assertEquals("Leon Stone", activity.findViewById<TextView>(R.id.textView_player_get_name).text.toString())
    }

    @Test
    fun knockOutTileOpensTheFixturePage() {
        val activity = AppDriver.start()
        AppDriver.selectTab(activity, R.id.nav_graph_main_dashboard)
        // The dashboard's second page holds the knock-out tiles, and its first card is the Germany
        // v Spain fixture.
        activity.findViewById<ViewPager2>(R.id.viewPager_dashboard).currentItem = 1
        AppDriver.settle()
        activity.findViewById<View>(R.id.materialCardView_item_list_fixture).performClick()
        AppDriver.settle()
        assertEquals(R.id.fixtureGetFragment, AppDriver.destination(activity))
        assertEquals("Germany" to "Spain", activity.findViewById<TextView>(R.id.textView_fixture_get_local_team_name).text.toString() to
            activity.findViewById<TextView>(R.id.textView_fixture_get_visitor_team_name).text.toString())
    }

    @Test
    fun eventsTabShowsTheTimelineAndTheChipsFilterIt() {
        val activity = openLiveFixture()
        // By default the timeline shows only part of the events, newest first under half headings,
        // ending with the kick-off.
        assertEquals(listOf("First half", "12'", "Leon Brandt", "Kick-off"), texts(activity, R.id.recyclerView_event_list))
        activity.findViewById<Chip>(R.id.chip_event_list_all).performClick()
        AppDriver.settle()
        // The All chip adds the second-half 55' event and the 30' event, keeping the same
        // newest-first order.
        assertEquals(
            listOf("Second half", "55'", "Leon Stone", "Leon Brandt", "First half", "30'", "Max Brandt", "12'", "Leon Brandt", "Kick-off"),
            texts(activity, R.id.recyclerView_event_list)
        )
    }

    @Test
    fun squadTabLaysOutTheCheckedTeamAndItsBench() {
        val activity = openLiveFixture()
        activity.findViewById<ViewPager2>(R.id.viewPager_fixture_get).currentItem = 1
        AppDriver.settle()
        val lineup = activity.findViewById<RecyclerView>(R.id.recyclerView_squad_list_lineup)
        assertEquals(listOf("Germany (4-3-3)", "Scotland (4-4-2)"), texts(activity, R.id.chipGroup_squad_list))
        assertEquals(listOf("Leon Stone", "Leon Brandt"), AppDriver.texts(lineup))
        // The line-up grid's span count depends on the checked team: 12 for Germany's 4-3-3 and 4
        // for Scotland's 4-4-2.
        assertEquals(12, (lineup.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Jonas Weber"), texts(activity, R.id.recyclerView_squad_list_bench))

        // The chip is marked pressed, as a touch would leave it, before the click switches the
        // checked team to the visitor.
        activity.findViewById<Chip>(R.id.chip_squad_list_visitor_team).apply { isPressed = true }.performClick()
        AppDriver.settle()
        assertEquals(listOf("Max Stone", "Max Brandt"), AppDriver.texts(lineup))
        assertEquals(4, (lineup.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("Ross Kerr"), texts(activity, R.id.recyclerView_squad_list_bench))
    }
}
