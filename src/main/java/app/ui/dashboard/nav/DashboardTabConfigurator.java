/*
 * Gives each dashboard tab its title from the host fragment's string resources, based on the tab's
 * position.
 */
package app.ui.dashboard.nav;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.dashboard.DashboardFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class DashboardTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final DashboardFragment fragment;

    public DashboardTabConfigurator(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Positions 0 to 3 get the group stage, knock-out, teams and top scores titles; any other
        // position, such as 4, gets the venues title, matching the adapter's fallback.
        tab.setText(this.fragment.getString(i == 0 ? R.string.group_stage : i == 1 ? R.string.knock_out : i == 2 ? R.string.teams : i == 3 ? R.string.top_scores : R.string.venues));
    }
}
