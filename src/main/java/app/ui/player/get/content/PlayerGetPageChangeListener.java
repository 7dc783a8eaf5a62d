/*
 * Reacts to page selection in the player screen's ViewPager2 by logging a Firebase Analytics
 * screen_view event. Both screen_class and screen_name are set to the simple class name of the
 * page's fragment. When the selected page is the stats fragment, it also asks the main view model
 * for review info with the PLAYER_STATS flow type. The scroll callbacks do nothing.
 */
package app.ui.player.get.content;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.quavalia.sports.app.scores.ui.player.get.PlayerGetFragment;
import com.quavalia.sports.app.scores.ui.player.get.stats.PlayerStatsGetFragment;
import com.quavalia.sports.data.models.enums.ReviewFlowType;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.player.pager.PlayerPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerGetPageChangeListener extends ViewPager2.OnPageChangeCallback {
  public final PlayerPagerAdapter pagerAdapter;
  public final PlayerGetFragment fragment;

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageScrollStateChanged(int state) {}

  // Logs a screen view for the selected page.
  @Override
  public void onPageSelected(int position) {
    // The fragment returned by the adapter for this position is used only for its class name and
    // its type check, not shown.
    Fragment fragment = this.pagerAdapter.createFragment(position);
    // requireContext throws if the host fragment is not attached when a page is selected.
    Context context = this.fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    // A PlayerStatsGetFragment page, for example, logs "PlayerStatsGetFragment" under both keys
    // before the review request below.
    String simpleName = fragment.getClass().getSimpleName();
    Intrinsics.checkNotNullExpressionValue(simpleName, "simpleName");
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
    Intrinsics.checkNotNullExpressionValue(analytics, "FirebaseAnalytics.getInstance(context)");
    Bundle bundle = new Bundle();
    Intrinsics.checkNotNullParameter("screen_class", "key");
    Intrinsics.checkNotNullParameter(simpleName, "value");
    bundle.putString("screen_class", simpleName);
    Intrinsics.checkNotNullParameter("screen_name", "key");
    Intrinsics.checkNotNullParameter(simpleName, "value");
    bundle.putString("screen_name", simpleName);
    analytics.logEvent("screen_view", bundle);
    // The review request is made on every selection of the stats page, after the screen view has
    // been logged.
    if (fragment instanceof PlayerStatsGetFragment) {
      this.fragment.getMainViewModel().getReviewInfo(ReviewFlowType.PLAYER_STATS);
    }
  }

  public PlayerGetPageChangeListener(PlayerGetFragment fragment, PlayerPagerAdapter pagerAdapter) {
    this.fragment = fragment;
    this.pagerAdapter = pagerAdapter;
  }
}
