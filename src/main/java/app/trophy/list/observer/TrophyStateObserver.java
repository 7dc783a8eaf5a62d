/*
 * Ties player load states to the progress indicator: on Idle it is set visible and the method
 * returns early, on Loading it is set hidden, and any other state changes nothing. Values that are
 * not a PlayerLoadState fail the cast.
 */
package app.trophy.list.observer;

import androidx.lifecycle.Observer;

import app.result.state.PlayerLoadState;

import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;

public final class TrophyStateObserver implements Observer<Object> {
    public final TrophyListFragment fragment;

    public TrophyStateObserver(TrophyListFragment trophyListFragment) {
        this.fragment = trophyListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        PlayerLoadState playerLoadState = (PlayerLoadState) o;
        if (playerLoadState instanceof PlayerLoadState.Idle) {
            this.fragment.setProgressVisible(true);
            return;
        }
        if (playerLoadState instanceof PlayerLoadState.Loading) {
            this.fragment.setProgressVisible(false);
        }
    }
}
