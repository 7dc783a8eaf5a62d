package ui.topscore.list.observers;

import app.data.firestore.FirestoreState;
import app.elvanix.list.ElvaNixAdapter;

import h.q.t;

import kotlin.collections.EmptyList;

/**
 * Observer for the list's FirestoreState; each branch sets a whole set of views so a late state
 * never leaves stale rows or chips on screen.
 */
public final class ListStateObserver<T> implements t<FirestoreState<? extends T>> {
    public final TopScoreListFragment fragment;

    public ListStateObserver(TopScoreListFragment topScoreListFragment) {
        this.fragment = topScoreListFragment;
    }

    @Override // h.q.t
    public void a(FirestoreState<? extends T> firestoreState) {
        TopScoreListFragment topScoreListFragment;
        FirestoreState<? extends T> firestoreState2 = firestoreState;
        if ((firestoreState2 instanceof FirestoreState.LoadingState) || (firestoreState2 instanceof FirestoreState.ClearedState)) {
            topScoreListFragment = this.fragment;
            int zero = TopScoreListFragment.ZERO;
            // Clearing the view model's players before emptying the adapter keeps the two from
            // disagreeing while a new load runs.
            topScoreListFragment.getTopScoreViewModel().players.clear();
            ElvaNixAdapter elvaNixAdapter = this.fragment.adapter;
            elvaNixAdapter.submitItems(EmptyList.n);
            this.fragment.setChipGroupVisible(false);
            this.fragment.setEmptyTextVisible(false);
            // Loading and cleared states hide the chips and empty text, so only the loading
            // indicator shows.
            TopScoreListFragment.showLoading(this.fragment, false, 1);
        } else if ((firestoreState2 instanceof FirestoreState.IdleState) || (firestoreState2 instanceof FirestoreState.RefreshingState)) {
            topScoreListFragment = this.fragment;
            int zero = TopScoreListFragment.ZERO;
            // Idle and refreshing states only stop the progress indicator; the list shown stays as
            // it was.
            topScoreListFragment.setProgressVisible(false);
        } else if (firestoreState2 instanceof FirestoreState.ErrorState) {
            topScoreListFragment = this.fragment;
            int zero = TopScoreListFragment.ZERO;
            topScoreListFragment.setChipGroupVisible(false);
            // On error the chips are hidden and the empty state shown; this observer does not
            // report the error.
            TopScoreListFragment.showEmptyState(this.fragment, false, 1);
        }
    }
}
