package app.team.get.navigation;

import app.favorites.result.FavoriteTeamsResult;

import com.quavalia.sports.app.scores.ui.team.get.TeamGetFragment;
import com.quavalia.sports.app.scores.ui.team.get.viewmodel.TeamGetViewModel;
import com.quavalia.sports.app.scores.ui.team.get.viewmodel.TeamGetViewModel$fetchFavoriteTeamListFromQueryState$1;
import com.google.android.material.R$style;

import h.q.t;

/**
 * Passes each favorite-teams result to the team view model, which handles it in a coroutine in its
 * own scope.
 */
public final class FavoriteTeamQueryObserver<T> implements t {
    public final TeamGetFragment fragment;

    @Override
    public void a(Object o) {
        FavoriteTeamsResult state = (FavoriteTeamsResult) o;
        TeamGetViewModel viewModel = (TeamGetViewModel) fragment.teamViewModel.getValue();
        R$style.j1(h.n.a.j(viewModel), null, 0,
                new TeamGetViewModel$fetchFavoriteTeamListFromQueryState$1(viewModel, state, null), 3, null);
    }

    public FavoriteTeamQueryObserver(TeamGetFragment fragment) {
        this.fragment = fragment;
    }
}
