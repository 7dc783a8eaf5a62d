/*
 * Toggles the fragment's progress indicator from team state: shown on Loading, hidden on Idle and
 * unchanged for any other TeamState. A value of another type makes the cast throw.
 */
package app.player.list;

import com.quavalia.sports.app.scores.ui.player.list.PlayerListFragment;

import app.scores.ui.team.state.TeamState;

import androidx.lifecycle.Observer;

public final class PlayerListStateObserver implements Observer<Object> {
    public final PlayerListFragment fragment;

    @Override
    public void onChanged(Object o) {
        TeamState state = (TeamState) o;
        if (state instanceof TeamState.Loading) {
            fragment.updateProgressVisibility(true);
        } else if (state instanceof TeamState.Idle) {
            fragment.updateProgressVisibility(false);
        }
    }

    public PlayerListStateObserver(PlayerListFragment fragment) {
        this.fragment = fragment;
    }
}
