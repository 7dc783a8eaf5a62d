/*
 * Forwards each emitted FirestoreState, through the fragment's getSquadViewModel, to
 * fetchFixtureFromQueryState, so every query change starts a new fixture fetch.
 */
package app.scores.ui.squad.list.observers;

import com.quavalia.sports.app.scores.ui.squad.list.SquadListFragment;

import androidx.lifecycle.Observer;

import app.data.firestore.FirestoreState;


import kotlin.jvm.internal.Intrinsics;

import squad.list.viewmodel.SquadListViewModel;

public final class FixtureStateObserver<T> implements Observer<T> {

    public final SquadListFragment fragment;

    public FixtureStateObserver(SquadListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Starts fetching the fixture for the new query state.
     */
    @Override
    public void onChanged(Object state) {
        // The cast throws if the LiveData emits anything other than a FirestoreState, and the null
        // checks stop a null state before it reaches the view model.
        FirestoreState firestoreState = (FirestoreState) state;
        SquadListViewModel viewModel = this.fragment.getSquadViewModel();
        Intrinsics.checkNotNullExpressionValue(firestoreState, "state");
        Intrinsics.checkNotNullParameter(firestoreState, "state");
        viewModel.fetchFixtureFromQueryState(firestoreState);
    }
}
