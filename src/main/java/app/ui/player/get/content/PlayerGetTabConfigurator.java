/*
 * Names the player screen's tabs for a TabLayoutMediator by choosing a string resource from the
 * tab position: position 0 gets the about string, position 1 the stats string and every other
 * position the trophies string.
 */
package app.ui.player.get.content;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.player.get.PlayerGetFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerGetTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
  public final PlayerGetFragment fragment;

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    Intrinsics.checkNotNullParameter(tab, "tab");
    int titleRes;
    switch (position) {
      case 0:
        titleRes = R.string.about;
        break;
      case 1:
        titleRes = R.string.stats;
        break;
      // Any position other than 0 or 1, including negatives, falls here, so a fourth page would
      // also be labelled with the trophies string.
      default:
        titleRes = R.string.trophies;
    }

    // The title resolves through the host fragment, so this must run while that fragment is
    // attached.
    tab.setText(this.fragment.getString(titleRes));
  }

  public PlayerGetTabConfigurator(PlayerGetFragment fragment) {
    this.fragment = fragment;
  }
}
