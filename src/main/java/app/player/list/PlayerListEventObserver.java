/*
 * Shows the fragment's progress indicator while the season state is Loading and hides it on Idle.
 * Other SeasonState subtypes leave it unchanged, and a value of another type makes the cast throw.
 */
package app.player.list;

import com.quavalia.sports.app.scores.ui.player.list.PlayerListFragment;

import app.scores.ui.team.state.SeasonState;

import androidx.lifecycle.Observer;

public final class PlayerListEventObserver implements Observer<Object> {
    public final PlayerListFragment fragment;

    @Override
    public void onChanged(Object o) {
        SeasonState seasonState = (SeasonState) o;
        if (seasonState instanceof SeasonState.Loading) {
            fragment.updateProgressVisibility(true);
        } else if (seasonState instanceof SeasonState.Idle) {
            fragment.updateProgressVisibility(false);
        }
    }

    public PlayerListEventObserver(PlayerListFragment fragment) {
        this.fragment = fragment;
    }
}
