/*
 * Turns each TeamListAction into visibility changes on the fragment. Load hides the empty text and
 * shows progress, Refresh shows progress only, and Retry hides progress. Any other action,
 * including null, changes nothing.
 */
package app.scores.ui.team.list.observer;

import androidx.lifecycle.Observer;

import app.scores.ui.team.list.state.TeamListAction;
import com.quavalia.sports.app.scores.ui.team.list.TeamListFragment;

public final class TeamListLoadObserver implements Observer<Object> {
    public final TeamListFragment fragment;

    @Override
    public void onChanged(Object value) {
        TeamListAction action = (TeamListAction) value;
        TeamListFragment target;
        // Only Load hides the empty text, so a Refresh or Retry leaves whatever empty-text
        // visibility was set before.
        if (action instanceof TeamListAction.Load) {
            target = this.fragment;
            target.setEmptyTextVisible(false);
            this.fragment.setProgressVisible(true);
        } else if (action instanceof TeamListAction.Refresh) {
            target = this.fragment;
            target.setProgressVisible(true);
        } else if (action instanceof TeamListAction.Retry) {
            this.fragment.setProgressVisible(false);
        }
    }

    public TeamListLoadObserver(TeamListFragment fragment) {
        this.fragment = fragment;
    }
}
