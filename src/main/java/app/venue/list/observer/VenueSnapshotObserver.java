/*
 * Drives the venue list from Firestore query states. Loading and Cleared call the fragment's
 * no-argument setProgressVisible, and Idle and Refreshing hide progress. A QueryState passes its
 * QuerySnapshot to the view model, whose later output reaches the screen through a separate
 * venue-state stream. An ErrorState hides progress, shows the empty text and records the error to
 * Crashlytics.
 */
package app.venue.list.observer;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import app.data.firestore.FirestoreState;
import com.quavalia.sports.app.scores.ui.venue.list.viewmodel.VenueListViewModel;

import com.quavalia.sports.app.scores.ui.venue.list.VenueListFragment;

import com.google.firebase.firestore.QuerySnapshot;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VenueSnapshotObserver implements Observer<Object> {
    public final VenueListFragment fragment;

    public VenueSnapshotObserver(VenueListFragment venueListFragment) {
        this.fragment = venueListFragment;
    }

    @Override
    public void onChanged(Object o) {
        FirestoreState firestoreState = (FirestoreState) o;
        // Cleared is handled the same way as Loading, so clearing the query also puts progress
        // back into the state set by the no-argument overload.
        boolean isLoading = firestoreState instanceof FirestoreState.LoadingState;
        if (isLoading || (firestoreState instanceof FirestoreState.ClearedState)) {
            this.fragment.setProgressVisible();
        } else if ((firestoreState instanceof FirestoreState.IdleState) || (firestoreState instanceof FirestoreState.RefreshingState)) {
            this.fragment.setProgressVisible(false);
        } else if (firestoreState instanceof FirestoreState.QueryState) {
            // The view model is looked up on each snapshot rather than once, so the observer holds
            // only the fragment.
            VenueListViewModel viewModel = this.fragment.getVenueListViewModel();
            QuerySnapshot querySnapshot = ((FirestoreState.QueryState) firestoreState).query;
            // Throws NullPointerException if the fragment has no view model yet, before the
            // snapshot is handed over.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
            // Parses the snapshot in a coroutine on the view model's scope
            viewModel.fetchVenueListFromSnapshot(querySnapshot);
        } else if (firestoreState instanceof FirestoreState.ErrorState) {
            // Progress is hidden before the empty text is shown, so an error does not leave both
            // indicators in their loading state.
            this.fragment.setProgressVisible(false);
            this.fragment.setEmptyTextVisible();
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FirestoreState.ErrorState) firestoreState).error);
        }
    }
}
