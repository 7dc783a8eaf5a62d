/*
 * Provides a two-page pager hosted by a fragment. Position 0 builds a new player list fragment,
 * and every other position builds a new trophy list fragment.
 */
package app.scores.ui.home.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quavalia.sports.app.scores.ui.player.list.PlayerListFragment;
import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerTrophyPagerAdapter extends FragmentStateAdapter {

    /**
     * Must match the cases in createFragment. Raising this count without adding a case would just
     * add another trophy list page.
     */
    @Override
    public int getItemCount() {
        return 2;
    }

    public PlayerTrophyPagerAdapter(final Fragment frag) {
        super(frag);
        Intrinsics.checkNotNullParameter(frag, "frag");
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment newInstance;
        // Any position other than 0, including one out of range, falls through to the trophy list
        // instead of failing.
        switch(position) {
            case 0:
                newInstance = new PlayerListFragment();
                break;
            default:
                newInstance = new TrophyListFragment();
        }

        return newInstance;
    }
}
