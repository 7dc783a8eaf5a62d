package app.team.get.navigation;

import app.data.firestore.FirestoreState;

import com.quavalia.sports.app.scores.ui.team.get.TeamGetFragment;
import com.quavalia.sports.app.scores.ui.team.get.viewmodel.TeamGetViewModel;
import com.quavalia.sports.app.scores.ui.team.get.viewmodel.TeamGetViewModel$fetchTeamFromFirebaseQueryState$1;
import com.google.android.material.R$style;

import h.q.t;

/**
 * Passes each Firestore team state to the team view model, which handles it in a coroutine in its
 * own scope.
 */
public final class TeamQueryObserver<T> implements t {
    public final TeamGetFragment fragment;

    @Override
    public void a(Object o) {
        FirestoreState state = (FirestoreState) o;
        TeamGetViewModel viewModel = (TeamGetViewModel) fragment.teamViewModel.getValue();
        R$style.j1(h.n.a.j(viewModel), null, 0,
                new TeamGetViewModel$fetchTeamFromFirebaseQueryState$1(viewModel, state, null), 3, null);
    }

    public TeamQueryObserver(TeamGetFragment fragment) {
        this.fragment = fragment;
    }
}
