/*
 * Supplies five dashboard pages to a ViewPager2, in this order: group stage, knock-out, teams, top
 * scores and venues. createFragment builds a new fragment on each call, chosen only by position.
 * This order must match the tab titles set by DashboardTabConfigurator.
 */
package app.ui.dashboard.nav;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quavalia.sports.app.scores.ui.table.list.groupstage.GroupStageListFragment;
import com.quavalia.sports.app.scores.ui.table.list.knockout.KnockOutListFragment;
import com.quavalia.sports.app.scores.ui.team.list.TeamListFragment;
import com.quavalia.sports.app.scores.ui.topscore.list.TopScoreListFragment;
import com.quavalia.sports.app.scores.ui.venue.list.VenueListFragment;

public final class DashboardPagerAdapter extends FragmentStateAdapter {
    public DashboardPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    @Override
    public Fragment createFragment(int i) {
        if (i == 0) {
            return new GroupStageListFragment();
        }
        if (i == 1) {
            return new KnockOutListFragment();
        }
        if (i == 2) {
            return new TeamListFragment();
        }
        if (i == 3) {
            return new TopScoreListFragment();
        }
        // Any position other than 0 to 3, such as 4 or an out-of-range value, falls through to the
        // venue list.
        return new VenueListFragment();
    }
}
