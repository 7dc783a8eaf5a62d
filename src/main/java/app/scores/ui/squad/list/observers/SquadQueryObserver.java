/*
 * Forwards each emitted FirestoreState to the view model's fetchSquadListFromQueryState, so every
 * new query starts a squad list fetch.
 */
package app.scores.ui.squad.list.observers;

import com.quavalia.sports.app.scores.ui.squad.list.SquadListFragment;

import androidx.lifecycle.Observer;

import app.data.firestore.FirestoreState;


import kotlin.jvm.internal.Intrinsics;

import squad.list.viewmodel.SquadListViewModel;

public final class SquadQueryObserver<T> implements Observer<T> {

    public final SquadListFragment fragment;

    public SquadQueryObserver(SquadListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starts fetching the squad list for the new query state.
     */
    @Override
    public void onChanged(Object state) {
        // The cast and null checks work as in the fixture observer: a value that is not a
        // FirestoreState throws here, and a null one is stopped before it reaches the view model.
        FirestoreState firestoreState = (FirestoreState) state;
        SquadListViewModel viewModel = this.fragment.getSquadViewModel();
        Intrinsics.checkNotNullExpressionValue(firestoreState, "state");
        Intrinsics.checkNotNullParameter(firestoreState, "state");
        viewModel.fetchSquadListFromQueryState(firestoreState);

    }
}
