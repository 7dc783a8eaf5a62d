/*
 * Reacts to page selection in the team screen's two-page pager. For each selected page it logs a
 * "screen_view" analytics event named after that page's fragment class. When the trophies page is
 * selected, it also asks the main view model for the review flow. The scroll callbacks are left
 * empty.
 */
package app.team.get.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.scores.ui.home.pager.PlayerTrophyPagerAdapter;

import com.quavalia.sports.app.scores.ui.player.list.PlayerListFragment;
import com.quavalia.sports.app.scores.ui.team.get.TeamGetFragment;
import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;
import com.quavalia.sports.data.models.enums.ReviewFlowType;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class TeamPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TeamGetFragment fragment;
    public final PlayerTrophyPagerAdapter pagerAdapter;

    // Called when a page is selected.
    @Override
    public void onPageSelected(int position) {
        Fragment fragment;
        // Position 0 maps to the player list and every other position to the trophy list. These
        // fresh instances are used only to read their class name.
        if (position != 0) {
            fragment = new TrophyListFragment();
        } else {
            fragment = new PlayerListFragment();
        }
        Context context = this.fragment.requireContext();
        // The same simple name, for example "TrophyListFragment" at position 1, fills both
        // screen_class and screen_name.
        String simpleName = fragment.getClass().getSimpleName();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("screen_class", simpleName);
        bundle.putString("screen_name", simpleName);
        instance.logEvent("screen_view", bundle);

        /* Opening the trophies page asks for the app review flow. */
        if (fragment instanceof TrophyListFragment) {
            this.fragment.getMainViewModel().getReviewInfo(ReviewFlowType.TEAM_TROPHIES);
        }
    }

    public TeamPageChangeCallback(TeamGetFragment fragment, PlayerTrophyPagerAdapter pagerAdapter) {
        super();
        this.fragment = fragment;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
