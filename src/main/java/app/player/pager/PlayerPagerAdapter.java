/*
 * Supplies a fixed three-page pager inside a hosting fragment, creating a new fragment for a
 * position whenever the pager asks for one.
 */
package app.player.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quavalia.sports.app.scores.ui.player.get.about.PlayerAboutGetFragment;
import com.quavalia.sports.app.scores.ui.player.get.stats.PlayerStatsGetFragment;
import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerPagerAdapter extends FragmentStateAdapter {
    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int pos) {
        // Position 0 gives the about page and 1 the stats page; every other value, including 2 and
        // any out-of-range number, falls to the trophy list.
        switch(pos) {
            case 0:
                return new PlayerAboutGetFragment();
            case 1:
                return new PlayerStatsGetFragment();
            default:
                return new TrophyListFragment();
        }
    }

    public PlayerPagerAdapter(Fragment frag) {
        super(frag);
        Intrinsics.checkNotNullParameter(frag, "frag");
    }
}
