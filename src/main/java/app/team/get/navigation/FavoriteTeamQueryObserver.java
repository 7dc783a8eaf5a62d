/*
 * Forwards each change of the observed value to the fragment's TeamGetViewModel through
 * fetchFavoriteTeamListFromQueryState.
 */
package app.team.get.navigation;

import app.favorites.result.FavoriteTeamsResult;

import com.quavalia.sports.app.scores.ui.team.get.TeamGetFragment;
import com.quavalia.sports.app.scores.ui.team.get.viewmodel.TeamGetViewModel;

import androidx.lifecycle.Observer;

public final class FavoriteTeamQueryObserver implements Observer<Object> {
    public final TeamGetFragment fragment;

    @Override
    public void onChanged(Object o) {
        // The observer is typed Object, so a value that is not a FavoriteTeamsResult fails here
        // with ClassCastException.
        FavoriteTeamsResult state = (FavoriteTeamsResult) o;
        TeamGetViewModel viewModel = fragment.getTeamViewModel();
        viewModel.fetchFavoriteTeamListFromQueryState(state);
    }

    public FavoriteTeamQueryObserver(TeamGetFragment fragment) {
        this.fragment = fragment;
    }
}
