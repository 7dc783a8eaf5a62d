/*
 * Reacts to the Firestore fetch state for the player list. Loading and Cleared show the progress
 * indicator, while Idle and Refreshing hide it. A DocumentState hides the text and passes its
 * snapshot to the view model. An ErrorState shows the text and reports its error to Crashlytics.
 * The view model is read from the fragment on each document, so the fragment must be able to
 * supply it whenever this observer fires.
 */
package app.player.list;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.quavalia.sports.app.scores.ui.player.list.PlayerListFragment;
import com.google.firebase.firestore.DocumentSnapshot;

import app.data.firestore.FirestoreState;
import com.quavalia.sports.app.scores.ui.player.list.viewmodel.PlayerListViewModel;

import androidx.lifecycle.Observer;

public final class PlayerListFetchObserver implements Observer<Object> {
    public final PlayerListFragment fragment;

    @Override
    public void onChanged(Object o) {
        FirestoreState firestoreState = (FirestoreState) o;
        if (firestoreState instanceof FirestoreState.LoadingState
                || firestoreState instanceof FirestoreState.ClearedState) {
            fragment.updateProgressVisibility(true);
        } else if (firestoreState instanceof FirestoreState.IdleState
                || firestoreState instanceof FirestoreState.RefreshingState) {
            fragment.updateProgressVisibility(false);
        } else if (firestoreState instanceof FirestoreState.DocumentState) {
            fragment.updateTextVisibility(false);
            PlayerListViewModel viewModel = fragment.getPlayerListViewModel();
            DocumentSnapshot document = ((FirestoreState.DocumentState) firestoreState).document;
            // Loads the team from the snapshot in the view model's scope
            viewModel.fetchTeamFromSnapshot(document);
        } else if (firestoreState instanceof FirestoreState.ErrorState) {
            fragment.updateTextVisibility(true);
            // The error is only recorded here; the progress indicator is not touched, so it keeps
            // whatever the preceding state set.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FirestoreState.ErrorState) firestoreState).error);
        }
    }

    public PlayerListFetchObserver(PlayerListFragment fragment) {
        this.fragment = fragment;
    }
}
