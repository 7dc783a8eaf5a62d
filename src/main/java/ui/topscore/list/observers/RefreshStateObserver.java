package ui.topscore.list.observers;

import app.playerstats.viewmodel.PlayerStatsState;

import h.q.t;

/**
 * Observer for PlayerStatsState; only Idle and Pending change the screen, other states are
 * ignored.
 */
public final class RefreshStateObserver<T> implements t<PlayerStatsState> {
    public final TopScoreListFragment fragment;

    public RefreshStateObserver(TopScoreListFragment topScoreListFragment) {
        this.fragment = topScoreListFragment;
    }

    @Override // h.q.t
    public void a(PlayerStatsState playerStatsState) {
        PlayerStatsState playerStatsState2 = playerStatsState;
        if (playerStatsState2 instanceof PlayerStatsState.Idle) {
            TopScoreListFragment.showLoading(this.fragment, false, 1);
        } else if (playerStatsState2 instanceof PlayerStatsState.Pending) {
            TopScoreListFragment topScoreListFragment = this.fragment;
            int zero = TopScoreListFragment.ZERO;
            // Pending stops only the progress indicator and leaves the list as shown.
            topScoreListFragment.setProgressVisible(false);
        }
    }
}
