package app.player.list;

import com.quavalia.sports.app.scores.ui.player.list.PlayerListFragment;
import com.quavalia.sports.app.scores.ui.player.list.viewmodel.PlayerListViewModel$fetchTeamFromSnapshot$1;
import com.google.android.material.R$style;
import com.google.firebase.firestore.DocumentSnapshot;

import app.data.firestore.FirestoreState;
import app.scores.ui.team.state.TeamViewModel;

import h.q.Observer;

/**
 * Reacts to Firestore fetch state; a document result starts loading the team from that snapshot.
 */
public final class PlayerListFetchObserver<T> implements Observer {
    public final PlayerListFragment fragment;

    @Override
    public void onChanged(Object o) {
        FirestoreState firestoreState = (FirestoreState) o;
        // Cleared is treated like Loading and sends the same progress update.
        if (firestoreState instanceof FirestoreState.LoadingState
                || firestoreState instanceof FirestoreState.ClearedState) {
            PlayerListFragment.updateProgressVisibility$default(fragment, false, 1);
        } else if (firestoreState instanceof FirestoreState.IdleState
                || firestoreState instanceof FirestoreState.RefreshingState) {
            fragment.updateProgressVisibility(false);
        } else if (firestoreState instanceof FirestoreState.DocumentState) {
            fragment.updateTextVisibility(false);
            TeamViewModel viewModel = fragment.getPlayerListViewModel();
            DocumentSnapshot document = ((FirestoreState.DocumentState) firestoreState).document;
            // Loads the team from the snapshot in the view model's scope
            R$style.j1(h.n.a.j(viewModel), null, 0, new PlayerListViewModel$fetchTeamFromSnapshot$1(viewModel, document, null), 3,
                    null);
        } else if (firestoreState instanceof FirestoreState.ErrorState) {
            PlayerListFragment.updateTextVisibility$default(fragment, false, 1);
            // The error is only reported; no state is reset and no retry is started.
            R$style.I0(f.e.d.z.a.a).a(((FirestoreState.ErrorState) firestoreState).error);
        }
    }

    public PlayerListFetchObserver(PlayerListFragment fragment) {
        this.fragment = fragment;
    }
}
