/*
 * Turns Firestore loading states into actions on the event list fragment. A document state passes
 * its snapshot to the view model to build the list. Loading and cleared states show the progress
 * bar, and idle and refreshing states hide it. Every other state clears the list and shows the
 * empty text.
 */
package app.ui.event.list.observer;

import app.data.firestore.FirestoreState;
import com.quavalia.sports.app.scores.ui.event.list.viewmodel.EventListViewModel;
import com.quavalia.sports.app.scores.ui.event.list.EventListFragment;
import com.google.firebase.firestore.DocumentSnapshot;

import androidx.lifecycle.Observer;

public final class EventListFetchObserver implements Observer<Object> {

    public final EventListFragment fragment;

    public EventListFetchObserver(EventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // h.q.t
    public void onChanged(Object t) {
        // The cast assumes the observed LiveData only emits FirestoreState; any other value would
        // throw ClassCastException here.
        FirestoreState firestoreState = (FirestoreState) t;
        if (firestoreState instanceof FirestoreState.DocumentState) {
            EventListViewModel viewModel = this.fragment.getEventViewModel();
            DocumentSnapshot document = ((FirestoreState.DocumentState) firestoreState).document;
            // start fetching the event list from the snapshot in the view model's scope
            viewModel.fetchEventListFromSnapshot(document);
        } else if ((firestoreState instanceof FirestoreState.LoadingState) || (firestoreState instanceof FirestoreState.ClearedState)) {
            this.fragment.updateProgressBar(true);
        } else if ((firestoreState instanceof FirestoreState.IdleState) || (firestoreState instanceof FirestoreState.RefreshingState)) {
            this.fragment.updateProgressBar(false);
        } else {
            // This is the catch-all branch: any FirestoreState subtype not named above resets the
            // list rather than being ignored.
            EventListFragment.clearEvents(this.fragment);
            EventListFragment.updateEmptyText(this.fragment, false, 1);
        }
    }
}
