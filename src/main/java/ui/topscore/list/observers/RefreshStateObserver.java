/*
 * Maps the view model's PlayerStatsState onto the fragment's progress indicator. Idle calls the
 * no-argument setProgressVisible, Pending calls it with false, and any other state changes
 * nothing.
 */
package ui.topscore.list.observers;

import app.playerstats.viewmodel.PlayerStatsState;

import androidx.lifecycle.Observer;
import com.quavalia.sports.app.scores.ui.topscore.list.TopScoreListFragment;

public final class RefreshStateObserver implements Observer<PlayerStatsState> {
    /**
     * Fragment whose progress indicator this observer toggles.
     */
    public final TopScoreListFragment fragment;

    public RefreshStateObserver(TopScoreListFragment topScoreListFragment) {
        this.fragment = topScoreListFragment;
    }

    @Override // h.q.t
    public void onChanged(PlayerStatsState playerStatsState) {
        PlayerStatsState playerStatsState2 = playerStatsState;
        if (playerStatsState2 instanceof PlayerStatsState.Idle) {
            this.fragment.setProgressVisible();
        } else if (playerStatsState2 instanceof PlayerStatsState.Pending) {
            TopScoreListFragment topScoreListFragment = this.fragment;
            topScoreListFragment.setProgressVisible(false);
        }
    }
}
