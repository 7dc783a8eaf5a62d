/*
 * Forwards each FirestoreState emitted for the season query to the fragment's TeamListViewModel,
 * fetching the view model from the fragment on every change.
 */
package app.scores.ui.team.list.observer;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.ui.team.list.viewmodel.TeamListViewModel;
import app.data.firestore.FirestoreState;

import kotlin.jvm.internal.Intrinsics;
import com.quavalia.sports.app.scores.ui.team.list.TeamListFragment;

public final class SeasonQueryObserver implements Observer<Object> {
    public final TeamListFragment fragment;

    @Override
    public void onChanged(Object value) {
        // Throws ClassCastException if the observed source emits anything other than a
        // FirestoreState.
        FirestoreState it = (FirestoreState) value;
        TeamListFragment target = this.fragment;
        TeamListViewModel viewModel = target.getTeamListViewModel();
        // A null state throws here and never reaches the view model.
        Intrinsics.checkNotNullExpressionValue(it, "state");
        // Launch the fetch in the view model's coroutine scope
        viewModel.fetchSeasonGetFromFirebaseQueryState(it);
    }

    public SeasonQueryObserver(TeamListFragment fragment) {
        this.fragment = fragment;
    }
}
