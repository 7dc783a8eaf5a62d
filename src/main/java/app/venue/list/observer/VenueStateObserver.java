/*
 * Handles the same Firestore states as the snapshot observer, but only for screen chrome. Loading
 * and Cleared empty the list, hide the empty text and call the no-argument setProgressVisible.
 * Idle and Refreshing hide progress, and ErrorState hides progress and shows the empty text. A
 * QueryState or any other value falls through without effect here.
 */
package app.venue.list.observer;

import app.data.firestore.FirestoreState;

import com.quavalia.sports.app.scores.ui.venue.list.VenueListFragment;

import androidx.lifecycle.Observer;

import kotlin.collections.EmptyList;

public final class VenueStateObserver implements Observer<Object> {
    public final VenueListFragment fragment;

    public VenueStateObserver(VenueListFragment venueListFragment) {
        this.fragment = venueListFragment;
    }

    @Override
    public void onChanged(Object o) {
        FirestoreState firestoreState = (FirestoreState) o;
        boolean isLoading = firestoreState instanceof FirestoreState.LoadingState;
        if (isLoading || (firestoreState instanceof FirestoreState.ClearedState)) {
            // Submitting an empty list clears the old venues, so stale rows are not shown while a
            // new query loads.
            this.fragment.venueAdapter.submitList(EmptyList.INSTANCE);
            // The empty text is hidden while loading so an empty list reads as loading rather than
            // as no results.
            this.fragment.setEmptyTextVisible(false);
            this.fragment.setProgressVisible();
        } else if ((firestoreState instanceof FirestoreState.IdleState) || (firestoreState instanceof FirestoreState.RefreshingState)) {
            this.fragment.setProgressVisible(false);
        } else if (firestoreState instanceof FirestoreState.ErrorState) {
            this.fragment.setProgressVisible(false);
            // Unlike the snapshot observer, nothing is recorded to Crashlytics here; this branch
            // only updates what is shown.
            this.fragment.setEmptyTextVisible();
        }
    }
}
