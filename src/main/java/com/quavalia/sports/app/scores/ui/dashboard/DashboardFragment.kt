/*
 * Hosts the dashboard pages in a ViewPager2 with tabs and is the click listener those pages report
 * to. onViewCreated wires the adapter, the tab mediator and a page-change callback, and
 * onDestroyView removes that callback again; each click logs an analytics event first, then
 * navigates with safeNavigate.
 */
package com.quavalia.sports.app.scores.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.fixture.list.adapter.FixtureClickListener
import app.fixture.tracking.FixtureAnalytics
import app.playerlist.adapter.PlayerClickListener
import app.scores.ui.team.list.adapter.OnTeamClickListener
import app.ui.dashboard.nav.DashboardPageChangeListener
import app.ui.dashboard.nav.DashboardPagerAdapter
import app.ui.dashboard.nav.DashboardTabConfigurator
import app.ui.dashboard.nav.FixtureGetAction
import app.ui.dashboard.nav.PlayerGetAction
import app.ui.dashboard.nav.TeamGetAction
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.data.models.Fixture
import com.quavalia.sports.data.models.Team
import com.quavalia.sports.data.navigation.safeNavigate

/**
 * The dashboard tab: group stage, knock-out, teams, top scores and venues in a pager. Its pages
 * hand their taps up to it, and it opens the team, fixture or player page.
 */
class DashboardFragment : Fragment(), OnTeamClickListener, FixtureClickListener, PlayerClickListener {
    /**
     * Kept only so onDestroyView can unregister the same callback from the pager; null while no
     * view exists.
     */
    private var pageChangeListener: DashboardPageChangeListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dashboard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = DashboardPagerAdapter(this)
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager_dashboard)
        viewPager.adapter = adapter
        // The adapter must be set before attach, which throws IllegalStateException on a pager
        // that has no adapter.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabLayout_dashboard), viewPager, DashboardTabConfigurator(this)).attach()
        pageChangeListener = DashboardPageChangeListener(this, adapter).also { viewPager.registerOnPageChangeCallback(it) }
    }

    override fun onDestroyView() {
        // The view still exists before super.onDestroyView, so requireView succeeds here;
        // unregistering stops the pager from keeping the callback, which was built with this
        // fragment.
        pageChangeListener?.let { requireView().findViewById<ViewPager2>(R.id.viewPager_dashboard).unregisterOnPageChangeCallback(it) }
        pageChangeListener = null
        super.onDestroyView()
    }

    private fun logSelectItem(id: String, name: String?, contentType: String) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SELECT_ITEM, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id)
            // A null name is logged as the text null.
            putString(FirebaseAnalytics.Param.ITEM_NAME, name.toString())
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        })
    }

    override fun onTeamClick(team: Team) {
        logSelectItem(team.identifier, team.name, Team::class.java.simpleName)
        safeNavigate(TeamGetAction(team.id, team.seasonId, team))
    }

    override fun onFixtureClick(fixture: Fixture) {
        FixtureAnalytics.logFixtureSelected(requireContext(), fixture)
        safeNavigate(FixtureGetAction(fixture, fixture.id, fixture.seasonId))
    }

    override fun onPlayerClick(playerSeasonId: Long?, playerName: String?) {
        // A null id is logged as the text null but opens nothing.
        logSelectItem(playerSeasonId.toString(), playerName, "Player")
        playerSeasonId?.let { safeNavigate(PlayerGetAction(it)) }
    }
}
