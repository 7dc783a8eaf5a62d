/*
 * Sets up the app's main screen: a toolbar, a side drawer and a bottom navigation bar, where each
 * bar entry is backed by its own navigation host fragment built from one of three navigation
 * graphs. setupNavigation attaches the host whose graph id matches the selected bar item, detaches
 * the others, and publishes the active NavController through a LiveData that the toolbar and
 * action bar observe. onCreate also wires the drawer menu, binds the view model's LiveData streams
 * to observers, requests season data and checks for an in-app update. Deep links are routed to
 * whichever graph declares them, both at first launch and when a new intent arrives.
 */
package com.quavalia.sports.app.scores.ui.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.quavalia.sports.app.scores.eurocup.R
import app.main.observers.DestinationAnalyticsListener
import app.main.observers.DrawerMenuListener
import app.main.observers.InAppUpdateListener
import app.main.observers.LeagueSnapshotObserver
import app.main.observers.NewsQueryObserver
import app.main.observers.ReviewIntentObserver
import app.main.observers.SeasonSnapshotObserver
import app.main.observers.SeasonStateObserver
import app.main.observers.TeamListObserver
import app.ui.navigation.NavigationItemListener
import app.ui.navigation.NavItemReselectedListener
import app.ui.navigation.BackStackChangedListener
import com.quavalia.sports.app.ui.navigation.bottomNavigationFragmentTag
import com.quavalia.sports.app.ui.navigation.getOrCreateNavHostFragment
import com.quavalia.sports.data.extensions.NavigateDeepLinkLambda
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.tasks.TaskExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Position in navGraphIds of the start tab; only the host at this index can become the
         * primary navigation fragment during setup.
         */
        const val DEFAULT_INDEX = 0
    }

    val viewModel: MainViewModel by viewModel()

    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * The list order fixes each graph's index, which is turned into a fragment tag by
     * bottomNavigationFragmentTag, so reordering it changes which tag each host is stored under.
     */
    private val navGraphIds = listOf(
        R.navigation.nav_graph_main_fixture_list,
        R.navigation.nav_graph_main_dashboard,
        R.navigation.nav_graph_main_news_list
    )

    /**
     * Stays null until setupNavigation runs; onSupportNavigateUp reads it and falls back to false
     * while it is null or empty.
     */
    private var navController: LiveData<NavController>? = null

    /**
     * The intent is limited to the package set below, so if no activity in that package can handle
     * the URL, startActivity throws ActivityNotFoundException and the user gets an error toast
     * instead of a crash.
     */
    fun openInPlayStore(activity: MainActivity, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                setPackage("com.android.vending")
            }
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the bundle is non-null and navigation is set up from
        // onRestoreInstanceState instead, so setupNavigation runs once per creation either way.
        if (savedInstanceState == null) {
            setupNavigation()
        }

        viewModel.listFavoriteTeamFromDatabase()

        val navigationView: NavigationView = findViewById(R.id.drawerNavigation_view_main)
        navigationView.setNavigationItemSelectedListener(DrawerMenuListener(this))

        findViewById<NavigationView>(R.id.drawerNavigation_view_main).apply {
            // Hide the entry of the competition this app is built for
            menu.findItem(R.id.group_main_drawer_navigation_another_competitions).subMenu.let {
                for (i in 0 until it.size()) {
                    val menuItem = it.getItem(i)
                    // Items whose order equals 1326 are hidden and all others stay visible; the
                    // same literal is passed to getSeasonFromFirestore below.
                    menuItem.isVisible = menuItem.order != "1326".toInt()
                }
            }


            // Fills the drawer header's version label by formatting the literal version text into
            // the version_placeholder string.
            getHeaderView(0).findViewById<TextView>(R.id.textView_nav_header_main_version).let { textView ->
                textView.text = getString(R.string.version_placeholder, "1.2.1.210702.v2")
            }
        }

        // Each observer is tied to this activity's lifecycle, so it only gets updates while the
        // activity is at least started and is removed when the activity is destroyed.
        viewModel.apply {
            leagueRequest.observe(this@MainActivity, LeagueSnapshotObserver(this@MainActivity))

            leagueLiveData.observe(this@MainActivity, NewsQueryObserver(this@MainActivity))

            seasonRequest.observe(this@MainActivity, SeasonSnapshotObserver(this@MainActivity))

            pendingRequest.observe(this@MainActivity, TeamListObserver(this@MainActivity))

            seasonLiveData.observe(this@MainActivity, SeasonStateObserver(this@MainActivity))

            reviewState.observe(this@MainActivity, ReviewIntentObserver(this@MainActivity))

            getSeasonFromFirestore("1326")
        }

        // The update info task runs in the background; InAppUpdateListener is called on the main
        // thread only when the task succeeds, and a failed task is not handled here.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoProcess = appUpdateManager.appUpdateInfo

        appUpdateInfoProcess.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD,
            InAppUpdateListener(this, appUpdateManager)
        )
    }

    /**
     * Handles a deep link delivered to the running activity; intents with no data URI are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.data?.let { deepLinkUri ->
            val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView_main)

            val fragmentManager = supportFragmentManager

            navGraphIds.forEachIndexed { index, navGraphId ->
                val navHostFragment = fragmentManager.getOrCreateNavHostFragment(
                    fragmentTagIdx = bottomNavigationFragmentTag(index),
                    navGraphId = navGraphId,
                    graphOwnerContainerViewId = R.id.fragmentContainerView_main
                )

                val navController = navHostFragment.navController
                val graph = navController.graph

                // The same URI is checked against every graph, and each graph that declares a
                // matching deep link gets handled in turn.
                val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(deepLinkUri).build()
                val deepLinkMatch = graph.hasDeepLink(deepLinkRequest)

                if (deepLinkMatch) {
                    // Selecting the bar item fires the item-selected listener, which switches the
                    // visible host; the check skips this when that tab is already shown.
                    if (bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id) {
                        bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
                    }
                    // The navigation waits until the host fragment is resumed, because a host that
                    // was just switched to may still be detached.
                    navHostFragment.lifecycleScope.launchWhenResumed(
                        NavigateDeepLinkLambda(
                            navHostFragment = navHostFragment,
                            bottomNavigationView = bottomNavigationView,
                            fragmentManager = fragmentManager,
                            containerViewId = R.id.fragmentContainerView_main,
                            deepLinkUri = deepLinkUri
                        )
                    )
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun setupNavigation() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView_main)

        val fragmentManager = supportFragmentManager

        val incomingIntent = intent

        // Maps each host's graph id to its fragment tag; the bar item ids are used as keys, so
        // each item id must equal its graph's id.
        val navGraphIdIdxToTagMapper = SparseArray<String>()

        val navLiveData = MutableLiveData<NavController>()

        // Remains 0 until the loop reaches DEFAULT_INDEX, which is the first pass.
        var firstHostFragmentGraphId = 0

        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTagIdx = bottomNavigationFragmentTag(index)

            val navHostFragment = fragmentManager.getOrCreateNavHostFragment(
                fragmentTagIdx = fragmentTagIdx,
                navGraphId = navGraphId,
                graphOwnerContainerViewId = R.id.fragmentContainerView_main
            )

            val isStartGraphId = navHostFragment.navController.graph.id

            if (index == DEFAULT_INDEX) {
                firstHostFragmentGraphId = isStartGraphId
            }

            navGraphIdIdxToTagMapper.put(isStartGraphId, fragmentTagIdx)

            // Example: if the bar has the item for index 1 selected, that host is attached and its
            // controller published, while hosts 0 and 2 are detached; since 1 is not
            // DEFAULT_INDEX, no primary navigation fragment is set here.
            if (bottomNavigationView.selectedItemId == isStartGraphId) {
                navLiveData.value = navHostFragment.navController

                val isPrimaryNav = index == DEFAULT_INDEX

                fragmentManager.beginTransaction()
                    .attach(navHostFragment)
                    .apply {
                        if (isPrimaryNav) {
                            setPrimaryNavigationFragment(navHostFragment)
                        }
                    }
                    .commit()
            } else {
                fragmentManager.beginTransaction()
                    .detach(navHostFragment)
                    .commit()
            }
        }

        // A SparseArray lookup returns null for a key it lacks, so prevTagIdx is null if the
        // selected item id matches none of the graph ids.
        var prevTagIdx = navGraphIdIdxToTagMapper[bottomNavigationView.selectedItemId]
        val firstFragmentTagIdx = navGraphIdIdxToTagMapper[firstHostFragmentGraphId]
        // This is the value at setup; each listener keeps its own current value from here on.
        var isOnFirstFragment = prevTagIdx == firstFragmentTagIdx

        val selectedItemTagIdxListener = NavigationItemListener(
            fragmentManager,
            navGraphIdIdxToTagMapper,
            prevTagIdx,
            firstFragmentTagIdx,
            isOnFirstFragment,
            navLiveData
        )

        // Must be installed before the deep link loop below, so that changing selectedItemId there
        // switches the attached host.
        bottomNavigationView.setOnNavigationItemSelectedListener(selectedItemTagIdxListener)
        bottomNavigationView.setOnNavigationItemReselectedListener(
            NavItemReselectedListener(
                navGraphIdIdxToTagMapper,
                fragmentManager
            )
        )

        navGraphIds.forEachIndexed { index, navGraphId ->
            val navHostFragment = fragmentManager.getOrCreateNavHostFragment(
                fragmentTagIdx = bottomNavigationFragmentTag(index),
                navGraphId = navGraphId,
                graphOwnerContainerViewId = R.id.fragmentContainerView_main,
            )
            // handleDeepLink returns true only if that graph matched the launch intent; when
            // several graphs match, the last one selected ends up shown.
            val graphMatchedDeepLink = navHostFragment.navController.handleDeepLink(incomingIntent)

            if (graphMatchedDeepLink) {
                if (bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id) {
                    bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
                }
            }
        }

        // Receives its own copy of isOnFirstFragment along with the first tab's tag and graph id,
        // so it can track returning to the start tab through back stack changes.
        fragmentManager.addOnBackStackChangedListener(
            BackStackChangedListener(
                bottomNavigationView,
                isOnFirstFragment,
                fragmentManager,
                firstFragmentTagIdx,
                firstHostFragmentGraphId,
                navLiveData
            )
        )

        // Runs whenever the active controller changes, rebinding the action bar and toolbar to
        // that tab's graph so the up button and title follow the visible tab.
        navLiveData.observe(this, Observer { navController ->
            val appBarConfiguration = AppBarConfiguration(navController.graph)

            setupActionBarWithNavController(
                navController = navController,
                configuration = appBarConfiguration
            )

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout_main)

            // Passing the drawer layout makes the top-level destinations of the graph show the
            // drawer toggle instead of an up arrow.
            toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph, drawerLayout))

            navController.addOnDestinationChangedListener(DestinationAnalyticsListener(this, navController))
        })

        // Saved so onSupportNavigateUp can reach whichever controller is currently active.
        navController = navLiveData
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK for request code 1458, including a user cancel, is
        // recorded to Crashlytics as a non-fatal exception that carries the result code.
        if (requestCode == 1458 && resultCode != Activity.RESULT_OK) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Update flow failed! Result code: ${resultCode}"))
        }
    }

    /**
     * Only called when there is saved state, which is the case that onCreate skips, so navigation
     * is rebuilt here after recreation.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        setupNavigation()
    }

    /**
     * Delegates up navigation to the active tab's controller, so it only pops within the graph
     * that is currently shown.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController?.value?.navigateUp() ?: false
    }
}
