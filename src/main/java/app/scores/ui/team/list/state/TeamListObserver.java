/*
 * On each value received in a(Object), calls R$style.j1 with a new
 * TeamListViewModel$getTeamListViewStateObserver$1$1 that is given this observer, which in turn
 * gives it access to the viewModel field.
 */
package app.scores.ui.team.list.state;

import com.quavalia.sports.app.scores.ui.team.list.viewmodel.TeamListViewModel;
import com.quavalia.sports.app.scores.ui.team.list.viewmodel.TeamListViewModel$getTeamListViewStateObserver$1$1;
import com.google.android.material.R$style;

import h.q.t;

public final class TeamListObserver<T> implements t {
    public final TeamListViewModel viewModel;

    @Override
    public void a(Object obj) {
        // A value that is not a TeamListState throws ClassCastException here, before anything else
        // runs.
        TeamListState state = (TeamListState) obj;
        R$style.j1(h.n.a.j(this.viewModel), null, 0, new TeamListViewModel$getTeamListViewStateObserver$1$1(this, null), 3, null);
    }

    public TeamListObserver(TeamListViewModel teamListViewModel) {
        this.viewModel = teamListViewModel;
    }
}
