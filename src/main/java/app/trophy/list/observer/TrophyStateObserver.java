package app.trophy.list.observer;

import androidx.lifecycle.Observer;

import app.result.state.PlayerLoadState;

import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;

/**
 * Maps player loading states to fragment views; other states leave the views as they are.
 */
public final class TrophyStateObserver<T> implements Observer {
    public final TrophyListFragment fragment;

    public TrophyStateObserver(TrophyListFragment trophyListFragment) {
        this.fragment = trophyListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        PlayerLoadState playerLoadState = (PlayerLoadState) o;
        if (playerLoadState instanceof PlayerLoadState.Idle) {
            TrophyListFragment.setLoadingVisible$default(this.fragment, false, 1);
            return;
        }
        if (playerLoadState instanceof PlayerLoadState.Loading) {
            this.fragment.setProgressVisible(false);
        }
    }
}
