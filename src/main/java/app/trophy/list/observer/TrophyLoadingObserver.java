/*
 * Maps team load states to the fragment's progress indicator: Idle sets it visible and returns,
 * Loading sets it hidden, and any other state leaves it as it was. The value must be a
 * TeamLoadState, or the cast fails.
 */
package app.trophy.list.observer;

import androidx.lifecycle.Observer;

import app.result.state.TeamLoadState;

import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;

public final class TrophyLoadingObserver implements Observer<Object> {
    public final TrophyListFragment fragment;

    public TrophyLoadingObserver(TrophyListFragment trophyListFragment) {
        this.fragment = trophyListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        TeamLoadState teamLoadState = (TeamLoadState) o;
        if (teamLoadState instanceof TeamLoadState.Idle) {
            this.fragment.setProgressVisible(true);
            return;
        }
        if (teamLoadState instanceof TeamLoadState.Loading) {
            this.fragment.setProgressVisible(false);
        }
    }
}
