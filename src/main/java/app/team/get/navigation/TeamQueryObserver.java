/*
 * Passes each change of the observed value to the fragment's TeamGetViewModel through
 * fetchTeamFromFirebaseQueryState.
 */
package app.team.get.navigation;

import app.data.firestore.FirestoreState;

import com.quavalia.sports.app.scores.ui.team.get.TeamGetFragment;
import com.quavalia.sports.app.scores.ui.team.get.viewmodel.TeamGetViewModel;

import androidx.lifecycle.Observer;

public final class TeamQueryObserver implements Observer<Object> {
    public final TeamGetFragment fragment;

    @Override
    public void onChanged(Object o) {
        FirestoreState state = (FirestoreState) o;
        // The view model is fetched from the fragment on every change, so the fragment is the only
        // reference this observer holds.
        TeamGetViewModel viewModel = fragment.getTeamViewModel();
        viewModel.fetchTeamFromFirebaseQueryState(state);
    }

    public TeamQueryObserver(TeamGetFragment fragment) {
        this.fragment = fragment;
    }
}
