package app.scores.ui.team.list.observer;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.ui.team.list.viewmodel.TeamListViewModel;
import com.quavalia.sports.app.scores.ui.team.list.viewmodel.TeamListViewModel$fetchTeamListFromFirebaseQueryState$1;
import app.data.firestore.FirestoreState;
import com.google.android.material.R$style;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each team-list query state to the view model's fetch coroutine. The fragment is used
 * only to reach its view model.
 */
public final class FirebaseTeamListObserver<T> implements Observer {
    public final TeamListFragment fragment;

    @Override
    public void onChanged(Object value) {
        // Throws ClassCastException if the observed data carries anything other than
        // FirestoreState.
        FirestoreState state = (FirestoreState) value;
        TeamListFragment target = this.fragment;
        int zero = TeamListFragment.ZERO;
        TeamListViewModel viewModel = target.getTeamListViewModel();
        Intrinsics.checkNotNullExpressionValue(state, "state");
        // Launch the fetch in the view model's coroutine scope
        R$style.j1(h.n.a.j(viewModel), null, 0, new TeamListViewModel$fetchTeamListFromFirebaseQueryState$1(viewModel, state, null), 3, null);
    }

    public FirebaseTeamListObserver(TeamListFragment fragment) {
        this.fragment = fragment;
    }
}
