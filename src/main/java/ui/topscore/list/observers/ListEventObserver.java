package ui.topscore.list.observers;

import app.data.firestore.FirestoreState;
import app.playerstats.viewmodel.PlayerStatsViewModel;
import com.quavalia.sports.app.scores.ui.topscore.list.viewmodel.TopScoreListViewModel$fetchTopScoreList$1;
import com.google.android.material.R$style;

import f.e.d.t.s;

import h.q.t;

/**
 * Observer that turns FirestoreState events into work: a query result starts building the list, an
 * error is reported as well as shown.
 */
public final class ListEventObserver<T> implements t<FirestoreState<? extends T>> {
    public final TopScoreListFragment fragment;

    public ListEventObserver(TopScoreListFragment topScoreListFragment) {
        this.fragment = topScoreListFragment;
    }

    @Override // h.q.t
    public void a(FirestoreState<? extends T> firestoreState) {
        TopScoreListFragment topScoreListFragment;
        FirestoreState<? extends T> firestoreState2 = firestoreState;
        if ((firestoreState2 instanceof FirestoreState.LoadingState) || (firestoreState2 instanceof FirestoreState.ClearedState)) {
            TopScoreListFragment.showLoading(this.fragment, false, 1);
            return;
        }
        // Idle and refreshing states fall through to the progress reset at the end; every other
        // branch returns.
        if (!(firestoreState2 instanceof FirestoreState.IdleState) && !(firestoreState2 instanceof FirestoreState.RefreshingState)) {
            if (firestoreState2 instanceof FirestoreState.QueryState) {
                TopScoreListFragment topScoreListFragment2 = this.fragment;
                int zero = TopScoreListFragment.ZERO;
                PlayerStatsViewModel topScoreViewModel = topScoreListFragment2.getTopScoreViewModel();
                s querySnapshot = ((FirestoreState.QueryState) firestoreState2).query;
                // Build the top score list from the query result in the view model's scope
                R$style.j1(h.n.a.j(topScoreViewModel), null, 0, new TopScoreListViewModel$fetchTopScoreList$1(topScoreViewModel, querySnapshot, null), 3, null);
                return;
            } else if (firestoreState2 instanceof FirestoreState.ErrorState) {
                topScoreListFragment = this.fragment;
                int zero = TopScoreListFragment.ZERO;
                topScoreListFragment.setChipGroupVisible(false);
                TopScoreListFragment.showEmptyState(this.fragment, false, 1);
                // The error is passed on for reporting after the empty state is shown, so
                // reporting never delays the screen update.
                R$style.I0(f.e.d.z.a.a).a(((FirestoreState.ErrorState) firestoreState2).error);
                return;
            } else {
                // Any other state changes nothing.
                return;
            }
        }
        topScoreListFragment = this.fragment;
        int zero = TopScoreListFragment.ZERO;
        topScoreListFragment.setProgressVisible(false);
    }
}
