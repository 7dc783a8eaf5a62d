/*
 * Sets the tab titles for the team pager. Position 0 gets the squad string and any other position
 * gets the trophies string, matching the pages TeamPageChangeCallback maps to each position.
 */
package app.team.get.navigation;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.team.get.TeamGetFragment;
import com.google.android.material.tabs.TabLayout;

public final class TeamTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final TeamGetFragment fragment;

    public TeamTabConfigurator(TeamGetFragment fragment) {
        this.fragment = fragment;
    }

    // Sets the tab title for the given position.
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int title = position != 0 ? R.string.trophies : R.string.squad;
        // Fragment.getString needs the fragment attached to a context and throws
        // IllegalStateException otherwise.
        tab.setText(fragment.getString(title));
    }
}
