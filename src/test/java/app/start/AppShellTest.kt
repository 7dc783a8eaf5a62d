/*
 * Drives the app under Robolectric from the splash screen into the main activity and checks the
 * toolbar, drawer, bottom tabs, in-app update and review, and the fixture, dashboard and news
 * pages against the data supplied by the SampleData rule. Each test starts the activity through
 * AppDriver, acts on views as a user would, calls AppDriver.settle after each action and before
 * asserting, and reads visible text through AppDriver.texts. The pressChip, sheetList and clickRow
 * helpers wrap those steps for chips and bottom-sheet lists. Tests share the preferences file read
 * through prefs, and they reach the Koin, Firebase and database singletons directly.
 */
package app.start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.favorites.model.FavoriteTeamEntity
import app.data.firestore.FirestoreState
import app.main.observers.InAppUpdateListener
import app.scores.ui.season.list.binding.SeasonStateObserver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.app.scores.ui.main.MainActivity
import com.quavalia.sports.app.scores.ui.season.list.SeasonListBottomSheet
import com.quavalia.sports.data.database.local.AppDatabase
import com.quavalia.sports.data.models.enums.ReviewFlowType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The jobs of the start and the three tabs, through the launcher on the sample data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppShellTest {
    /**
     * This is a getter, so each access returns the application that Robolectric has set up for the
     * running test rather than one captured when the class was constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Tests read topic, language and review keys from this file after app actions, and one test
     * writes to it before the activity starts.
     */
    private val prefs get() = app.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    @get:Rule
    val sampleData = SampleData()

    /**
     * Collects the texts under the fragment container only, so these assertions see the current
     * page's content.
     */
    private fun shown(activity: MainActivity) = AppDriver.texts(activity.findViewById(R.id.fragmentContainerView_main))

    private fun pressChip(activity: MainActivity, id: Int) {
        // The chip is marked pressed before performClick, so the click arrives with the state a
        // real touch would give it.
        activity.findViewById<Chip>(id).apply { isPressed = true }.performClick()
        AppDriver.settle()
    }

    /** The dialog fragment that [host] shows with [tag], and its list. */
    private fun sheetList(host: Fragment, tag: String, listId: Int): RecyclerView {
        // Fragment transactions commit asynchronously, so this settles first; without it
        // findFragmentByTag could return null and the !! would throw.
        AppDriver.settle()
        val sheet = host.childFragmentManager.findFragmentByTag(tag)!!
        // Only the list is returned, so callers that need the sheet fragment itself look it up
        // again by the same tag.
        return sheet.requireView().findViewById(listId)
    }

    private fun clickRow(list: RecyclerView, text: String) {
        // A RecyclerView creates no child views until it is measured and laid out, and the fixed
        // 1000 by 2000 bounds give it room so childCount is not zero.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Takes the first laid-out row whose texts contain the wanted text, and first throws
        // NoSuchElementException if no row matches, which fails the test.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in AppDriver.texts(it) }
        row.performClick()
        AppDriver.settle()
    }


    @Test
    fun splashSubscribesLanguageTopicsAndHandsOverToMain() {
        // With no extras, the splash screen must start MainActivity next.
        val next = AppDriver.splash()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val pkg = "com.quavalia.sports.app.scores.eurocup"
        // Each topic name is the package name, a kind and the language code, and with the default
        // language both the all and news topics for en are subscribed.
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.containsAll(listOf("$pkg-all-en", "$pkg-news-en")))
        // The news topic name is also stored under topic_news.
        assertEquals("$pkg-news-en", prefs.getString("topic_news", null))

        val link = "scores://eurocup/news/get/n1"
        // A start from a notification carries notificationType and deepLink extras, and the link
        // must arrive as the data Uri of the next Intent.
        val fromNotification = AppDriver.splash(bundleOf("notificationType" to "NEWS", "deepLink" to link))
        assertEquals(Uri.parse(link), fromNotification.data)
    }

    @Test
    fun toolbarShowsSeasonAndDrawerOpensStoreAndShare() {
        val activity = AppDriver.start()
        // The title joins the app name and the current season year from the sample data.
        assertEquals("Football Scores 2024", activity.findViewById<Toolbar>(R.id.toolbar).title)
        val menu = activity.findViewById<NavigationView>(R.id.drawerNavigation_view_main).menu
        // The drawer hides the entry for this app's own tournament and shows the one for the other
        // app.
        assertFalse(menu.findItem(R.id.menu_main_drawer_navigation_eurocup).isVisible)
        assertTrue(menu.findItem(R.id.menu_main_drawer_navigation_copaamerica).isVisible)
        // The application's shadow records started activities, and clearing it first makes
        // nextStartedActivity return only what the drawer actions start.
        val started = shadowOf(app)
        started.clearNextStartedActivities()

        menu.performIdentifierAction(R.id.menu_main_drawer_navigation_share, 0)
        // Share starts a chooser whose wrapped EXTRA_INTENT carries the text, and that text must
        // end with the store link.
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(activity.getString(R.string.google_play_link)))
        menu.performIdentifierAction(R.id.menu_main_drawer_navigation_rate, 0)
        val rate = started.nextStartedActivity
        // Rate must open the store link with its package set to the Play Store app.
        assertEquals("com.android.vending" to activity.getString(R.string.google_play_link), rate.`package` to rate.dataString)
        menu.performIdentifierAction(R.id.menu_main_drawer_navigation_copaamerica, 0)
        assertEquals(activity.getString(R.string.google_play_link_copaamerica), started.nextStartedActivity.dataString)

        // checkActivities(true) makes startActivity throw for intents that nothing resolves, so
        // rate must catch the failure and show the error toast.
        started.checkActivities(true)
        menu.performIdentifierAction(R.id.menu_main_drawer_navigation_rate, 0)
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachTabOpensItsStartPageAndBackReturnsToTheFirstTab() {
        val activity = AppDriver.start()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView_main)
        val hosts = activity.supportFragmentManager
        // The app opens on the fixture list tab.
        assertEquals(R.id.fixtureListFragment, AppDriver.destination(activity))
        tabs.selectedItemId = R.id.nav_graph_main_dashboard
        AppDriver.settle()
        assertEquals(R.id.dashboardFragment, AppDriver.destination(activity))
        // The dashboard's host is kept so the check below can prove it was reused rather than
        // recreated.
        val dashboardHost = hosts.primaryNavigationFragment
        tabs.selectedItemId = R.id.nav_graph_main_news_list
        AppDriver.settle()
        assertEquals(R.id.newsScoresListFragment, AppDriver.destination(activity))
        // After switching to news, the host tagged bottomNavigation#1 is detached but still in the
        // fragment manager, so it has not been removed.
        assertTrue(hosts.findFragmentByTag("bottomNavigation#1")!!.isDetached)
        tabs.selectedItemId = R.id.nav_graph_main_dashboard
        AppDriver.settle()
        // Going back to the dashboard makes the same host instance primary again, so its state
        // survives tab switches.
        assertSame(dashboardHost, hosts.primaryNavigationFragment)

        // Back from another tab's start page returns to the first tab instead of leaving the app.
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.settle()
        assertEquals(R.id.nav_graph_main_fixture_list, tabs.selectedItemId)
    }

    @Test
    fun availableUpdateStartsTheImmediateFlow() {
        val activity = AppDriver.start()
        // setUpdateAvailable(2) makes the fake report an update with available version code 2.
        val updates = FakeAppUpdateManager(activity).apply { setUpdateAvailable(2) }
        // The listener receives the update info and must start the immediate flow through the same
        // manager.
        updates.appUpdateInfo.addOnSuccessListener(InAppUpdateListener(activity, updates))
        AppDriver.settle()
        assertTrue(updates.isImmediateFlowVisible)
    }

    @Test
    fun allowedReviewRunsTheFlowAndStoresThatItRan() {
        // The ReviewManager binding is replaced with the Play fake before the activity starts, so
        // the activity's review code resolves the fake.
        loadKoinModules(module(override = true) { single<ReviewManager> { FakeReviewManager(app) } })
        val activity = AppDriver.start()
        // Review is gated by the remote config key in_app_review_enabled, and setting its default
        // to true allows the flow.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("in_app_review_enabled" to true))
        activity.viewModel.getReviewInfo(ReviewFlowType.FIXTURE_SQUAD)
        AppDriver.settle()
        // Each flow type has its own preference key, and because the read defaults to true, a
        // false result means the flag was written after the flow ran.
        assertFalse(prefs.getBoolean(ReviewFlowType.FIXTURE_SQUAD.key, true))
    }

    @Test
    fun fixtureListShowsEachChipsDaysFavouritesAndTheChosenSeason() {
        // Team 1 is stored as a favourite before the activity starts, so the first fixture list
        // already marks it.
        runBlocking { GlobalContext.get().get<AppDatabase>().teamDao().insertTeams(arrayOf(FavoriteTeamEntity("1"))) }
        val activity = AppDriver.start()
        assertTrue(shown(activity).containsAll(listOf("Germany", "Scotland", "Live")))
        val germany = activity.findViewById<TextView>(R.id.textView_item_list_fixture_local_team_name)
        // compoundDrawables[0] is the left drawable, where a favourite team gets its icon.
        assertNotNull(germany.compoundDrawables[0])

        // The upcoming and previous chips each replace the list with other fixtures, and the
        // upcoming list no longer includes Scotland.
        pressChip(activity, R.id.chip_fixture_list_upcoming)
        assertTrue(shown(activity).containsAll(listOf("Italy", "Albania")))
        assertFalse("Scotland" in shown(activity))
        pressChip(activity, R.id.chip_fixture_list_previous)
        assertTrue(shown(activity).containsAll(listOf("Switzerland", "Croatia")))

        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_fixture_list_toolbar_season, 0)
        // The season sheet is a child of the current page fragment, under the tag
        // seasonListBottomSheet.
        val seasons = sheetList(AppDriver.page(activity), "seasonListBottomSheet", R.id.recyclerView_season_list)
        // An error after loading ends the spinner and lets the sheet be closed again.
        val sheet = AppDriver.page(activity).childFragmentManager.findFragmentByTag("seasonListBottomSheet") as SeasonListBottomSheet
        // The observer is fed a loading state and then an error directly, with no Firestore
        // traffic, and the assertions check the state the error leaves.
        SeasonStateObserver(sheet).run {
            onChanged(FirestoreState.LoadingState.INSTANCE)
            onChanged(FirestoreState.ErrorState(FirebaseFirestoreException("offline", FirebaseFirestoreException.Code.UNAVAILABLE)))
        }
        assertTrue(sheet.requireView().findViewById<View>(R.id.imageButton_season_list_close).isEnabled)
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.progressBar_season_list).visibility)
        // Picking 2021 changes the toolbar title and reloads the fixtures for that season, which
        // no longer include Germany.
        clickRow(seasons, "2021")
        assertEquals("Football Scores 2021", activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertFalse("Germany" in shown(activity))
    }

    @Test
    fun dashboardPagesShowTheSeasonAndTopScoreChipsResort() {
        val activity = AppDriver.start()
        AppDriver.selectTab(activity, R.id.nav_graph_main_dashboard)
        // The first group row (Germany, "WWD") shows one solid cell per result, tinted with its colour.
        val form = activity.findViewById<RecyclerView>(R.id.recyclerView_item_list_group_stage_team_result_form)
        // The first match of this id is the form list of the first group row.
        val cells = (0 until form.childCount).map { form.getChildAt(it) }
        assertTrue(cells.isNotEmpty() && cells.all { it.background != null })
        val formColours = listOf(android.R.color.holo_green_dark, android.R.color.holo_green_dark, android.R.color.darker_gray)
        // The two wins map to holo_green_dark and the draw maps to darker_gray, compared as
        // resolved colour ints.
        assertEquals(formColours.map { app.getColor(it) }, cells.map { it.backgroundTintList!!.defaultColor })
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager_dashboard)
        // Each entry is one text that the pager page at that index must show, for pages 0 to 4.
        val expected = listOf("Group B", "Final", "Albania", "Leon Brandt", "Olympiastadion")
        expected.forEachIndexed { page, text ->
            pager.currentItem = page
            AppDriver.settle()
            // The shown texts are passed as the failure message, so a failure reports what the
            // page actually displayed.
            assertTrue(shown(activity).toString(), text in shown(activity))
        }
        // Page 3 is the top score list, where the assists chip resorts the rows by assists.
        pager.currentItem = 3
        AppDriver.settle()
        pressChip(activity, R.id.chip_top_score_list_assists)
        // dropWhile skips ahead to the rank 1 cell, and the next three texts are the rank, the
        // player and the assist count.
        assertEquals(listOf("1", "Leon Stone", "2 assists"), shown(activity).dropWhile { it != "1" }.take(3))
    }

    @Test
    fun newsListFollowsTheStoredLanguageAndReloadsOnAChange() {
        // commit writes synchronously, so the stored language is in place before the activity
        // starts.
        prefs.edit().putString("language", "de").commit()
        val activity = AppDriver.start()
        AppDriver.selectTab(activity, R.id.nav_graph_main_news_list)
        // Filtering on texts starting with G leaves exactly the two German headlines, in list
        // order.
        assertEquals(listOf("Gruppe B bleibt spannend", "Gastgeber starten mit Sieg"), shown(activity).filter { it.startsWith("G") })

        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_news_list_language_filter, 0)
        // Choosing English in the language sheet stores en and reloads the news list.
        clickRow(sheetList(AppDriver.page(activity), "languageListFragment", R.id.recyclerView_language_list), "English")
        assertEquals("en", prefs.getString("language", null))
        assertTrue(shown(activity).containsAll(listOf("Hosts open with a win", "Group B favourites stay perfect")))
        assertFalse("Gruppe B bleibt spannend" in shown(activity))
    }
}
