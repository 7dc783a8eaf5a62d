/*
 * Reaches the team and player pages as a user does, by starting the app, switching to the
 * dashboard tab, moving the pager to a page and tapping a row, then checks the header, squad,
 * trophies, favourites, and player about and stats against the SampleData data. openFromDashboard
 * bundles that path, and favouriteIds reads the stored favourite team ids from the app database
 * through Koin. The favourite test returns to the fixture list to watch its mark appear and
 * disappear, and the player test rewrites the player's Firestore document before opening the page.
 */
package app.start

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.app.scores.ui.main.MainActivity
import com.quavalia.sports.data.database.local.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.TimeZone
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The team and player pages, opened from the dashboard as a user opens them, on the sample data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TeamPlayerPageTest {
    @get:Rule
    val sampleData = SampleData()

    /** Starts the app, opens dashboard page [page] and taps row [row] of [listId]. */
    private fun openFromDashboard(page: Int, listId: Int, row: Int): MainActivity = AppDriver.start().also {
        // Each of the tab, page and row steps is followed by settle, so the next step finds the
        // views it needs.
        AppDriver.selectTab(it, R.id.nav_graph_main_dashboard)
        it.findViewById<ViewPager2>(R.id.viewPager_dashboard).currentItem = page
        AppDriver.settle()
        // getChildAt counts only laid-out children, so row must already be on screen; otherwise
        // the call returns null and performClick throws.
        it.findViewById<RecyclerView>(listId).getChildAt(row).performClick()
        AppDriver.settle()
    }

    private fun texts(activity: MainActivity, id: Int) = AppDriver.texts(activity.findViewById(id))


    /**
     * runBlocking waits for the DAO call, so the test reads the stored favourites synchronously.
     */
    private fun favouriteIds() = runBlocking { GlobalContext.get().get<AppDatabase>().teamDao().getFavoriteTeams().map { it.teamId } }

    @Test
    fun teamFromTheDashboardShowsItsHeaderSquadAndTrophies() {
        // Dashboard page 2 is the team list, and row 0 is Germany.
        val activity = openFromDashboard(2, R.id.recyclerView_team_list, 0)
        assertEquals(R.id.teamGetFragment, AppDriver.destination(activity))
        // drop(1) skips the first text in the whole window, leaving the header's name, founding
        // line and stadium.
        assertEquals(listOf("Germany", "Founded in 1901", "Olympiastadion"), AppDriver.texts(activity.window.decorView).drop(1).take(3))
        assertEquals(listOf("Coach Germany", "2", "Leon Stone", "3", "Leon Brandt"), texts(activity, R.id.recyclerView_player_list))
        // Leon Stone (1 goal, 1 assist, 1 yellow card) and Leon Brandt (2 goals) show one icon per count.
        val squad = activity.findViewById<RecyclerView>(R.id.recyclerView_player_list)
        val strips = listOf(R.id.recyclerView_list_player_stats_goals, R.id.recyclerView_list_player_stats_assists, R.id.recyclerView_list_player_stats_cards)
        // Rows 1 and 2 are the two players, after the coach in row 0, and each row's goals,
        // assists and cards strips hold one item per count, giving 1,1,1 and then 2,0,0.
        assertEquals(listOf(1, 1, 1, 2, 0, 0), listOf(1, 2).flatMap { row -> strips.map { squad.getChildAt(row).findViewById<RecyclerView>(it).adapter!!.itemCount } })
        // Only the first line of each trophy text is compared.
        assertEquals(listOf("European Championship (Winner)", "3 times"), texts(activity, R.id.recyclerView_trophy_list).map { it.lines().first() })
    }

    @Test
    fun groupStageRowOpensTheTeamPage() {
        val activity = AppDriver.start()
        AppDriver.selectTab(activity, R.id.nav_graph_main_dashboard)
        (activity.findViewById<View>(R.id.textView_item_list_group_stage_team_ranking).parent as View).performClick()
        AppDriver.settle()
        assertEquals(R.id.teamGetFragment, AppDriver.destination(activity))
        assertEquals("Germany", activity.findViewById<TextView>(R.id.textView_team_get_name).text.toString())
    }

    @Test
    fun favouriteToggleStoresTheTeamSubscribesItsTopicsAndMarksTheFixtureList() {
        val activity = openFromDashboard(2, R.id.recyclerView_team_list, 0)
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // The favourite item toggles: the first press stores team 1 and subscribes its topics, and
        // the second press removes both.
        menu.performIdentifierAction(R.id.menu_team_get_toolbar_favorite, 0)
        AppDriver.settle()
        assertEquals(listOf("1"), favouriteIds())
        // Any topic name containing -team_1_ counts as a topic for team 1.
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.any { "-team_1_" in it })

        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView_main)
        tabs.selectedItemId = R.id.nav_graph_main_fixture_list
        AppDriver.settle()
        assertNotNull(activity.findViewById<TextView>(R.id.textView_item_list_fixture_local_team_name).compoundDrawables[0])

        // Back on the dashboard tab the team page is still on top, so the same toolbar menu is
        // used again.
        tabs.selectedItemId = R.id.nav_graph_main_dashboard
        AppDriver.settle()
        menu.performIdentifierAction(R.id.menu_team_get_toolbar_favorite, 0)
        AppDriver.settle()
        assertEquals(emptyList<String>(), favouriteIds())
        assertFalse(FirebaseMessaging.getInstance().subscribedTopics.any { "-team_1_" in it })
        tabs.selectedItemId = R.id.nav_graph_main_fixture_list
        AppDriver.settle()
        assertNull(activity.findViewById<TextView>(R.id.textView_item_list_fixture_local_team_name).compoundDrawables[0])
    }

    @Test
    fun topScorerOpensThePlayerPageWithAboutAndStatsPerSeason() {
        // Reads players/102 and writes it back without weight, so the about page must hide the
        // weight field.
        val player = FirebaseFirestore.getInstance().document("players/102")
        val read = player.get()
        // The Task completes asynchronously, so read.result is used only after settling.
        AppDriver.settle(2)
        player.set(read.result.data!! - "weight")
        // on a device west of UTC, the birth date still shows its own day
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        // The default zone is restored in finally, so later code keeps it even if opening the page
        // fails.
        val activity = try { openFromDashboard(3, R.id.recyclerView_top_score_list, 2) } finally { TimeZone.setDefault(zone) }
        assertEquals(R.id.playerGetFragment, AppDriver.destination(activity))
        assertEquals("Leon Stone", activity.findViewById<TextView>(R.id.textView_player_get_name).text.toString())
        // Only the day number 14 is checked, so the month and year format does not matter.
        assertTrue("14" in activity.findViewById<TextView>(R.id.textInputEditText_player_about_get_birthdate).text)
        assertTrue(activity.findViewById<View>(R.id.textInputLayout_player_about_get_height).isShown)
        assertFalse(activity.findViewById<View>(R.id.textInputLayout_player_about_get_weight).isShown)

        val minutes = activity.findViewById<TextView>(R.id.textInputEditText_player_stats_get_games_minutes)
        assertEquals("250", minutes.text.toString())
        val seasons = activity.findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView_player_stats_get_seasons)
        // Calls the dropdown's listener directly with position 1 to pick the second season, and
        // the minutes then change from 250 to 90.
        seasons.onItemClickListener.onItemClick(null, seasons, 1, 1L)
        AppDriver.settle()
        assertEquals("90", minutes.text.toString())
    }
}
