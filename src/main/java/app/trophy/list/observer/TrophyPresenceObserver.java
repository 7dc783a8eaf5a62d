/*
 * Drives the fragment's progress indicator from trophy load states: Idle makes it visible, Loading
 * hides it, and other states leave it untouched. A value of any other type makes the cast throw
 * ClassCastException.
 */
package app.trophy.list.observer;

import androidx.lifecycle.Observer;

import app.result.state.TrophyLoadState;

import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;

public final class TrophyPresenceObserver implements Observer<Object> {
    public final TrophyListFragment fragment;

    public TrophyPresenceObserver(TrophyListFragment trophyListFragment) {
        this.fragment = trophyListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        TrophyLoadState trophyLoadState = (TrophyLoadState) o;
        if (trophyLoadState instanceof TrophyLoadState.Idle) {
            this.fragment.setProgressVisible(true);
            return;
        }
        if (trophyLoadState instanceof TrophyLoadState.Loading) {
            this.fragment.setProgressVisible(false);
        }
    }
}
