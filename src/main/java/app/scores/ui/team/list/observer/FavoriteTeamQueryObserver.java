/*
 * Forwards each FavoriteTeamsResult emitted to this observer into the fragment's
 * TeamListViewModel. The observer holds only the fragment and asks it for the view model on every
 * change.
 */
package app.scores.ui.team.list.observer;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.ui.team.list.viewmodel.TeamListViewModel;
import app.favorites.result.FavoriteTeamsResult;

import kotlin.jvm.internal.Intrinsics;
import com.quavalia.sports.app.scores.ui.team.list.TeamListFragment;

public final class FavoriteTeamQueryObserver implements Observer<Object> {
    public final TeamListFragment fragment;

    @Override
    public void onChanged(Object value) {
        // The cast throws ClassCastException if the observed source emits any other type.
        FavoriteTeamsResult it = (FavoriteTeamsResult) value;
        TeamListFragment target = this.fragment;
        TeamListViewModel viewModel = target.getTeamListViewModel();
        // A null emission throws here, before the view model is ever called.
        Intrinsics.checkNotNullExpressionValue(it, "state");
        // Launch the fetch in the view model's coroutine scope
        viewModel.fetchFavoriteTeamListFromQueryState(it);
    }

    public FavoriteTeamQueryObserver(TeamListFragment fragment) {
        this.fragment = fragment;
    }
}
