/*
 * Connects a lifecycle Observer to a TeamGetViewModel. On every change notification, whatever the
 * value, it starts a generated block built from this observer, and that block can reach the view
 * model through the single field.
 */
package app.scores.ui.team.get.state;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.ui.team.get.viewmodel.TeamGetViewModel;
import com.quavalia.sports.app.scores.ui.team.get.viewmodel.TeamGetViewModel$getFavoriteTeamListViewStateObserver$1$1;
import com.google.android.material.R$style;

public final class FavoriteTeamListObserver<T> implements Observer {
    public final TeamGetViewModel viewModel;

    @Override
    public void onChanged(Object state) {
        // Launch the update in the view model's coroutine scope
        R$style.j1(h.n.a.j(this.viewModel), null, 0, new TeamGetViewModel$getFavoriteTeamListViewStateObserver$1$1(this, null), 3, null);
    }

    public FavoriteTeamListObserver(TeamGetViewModel model) {
        this.viewModel = model;
    }
}
