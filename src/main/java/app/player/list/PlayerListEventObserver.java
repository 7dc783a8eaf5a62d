package app.player.list;

import com.quavalia.sports.app.scores.ui.player.list.PlayerListFragment;

import app.scores.ui.team.state.SeasonState;

import h.q.Observer;

/**
 * Toggles progress from season state; unmatched states leave the view unchanged.
 */
public final class PlayerListEventObserver<T> implements Observer {
    public final PlayerListFragment fragment;

    @Override
    public void onChanged(Object o) {
        SeasonState seasonState = (SeasonState) o;
        if (seasonState instanceof SeasonState.Loading) {
            PlayerListFragment.updateProgressVisibility$default(fragment, false, 1);
        } else if (seasonState instanceof SeasonState.Idle) {
            fragment.updateProgressVisibility(false);
        }
    }

    public PlayerListEventObserver(PlayerListFragment fragment) {
        this.fragment = fragment;
    }
}
