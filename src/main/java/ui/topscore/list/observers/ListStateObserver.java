/*
 * Resets and restores the top-score screen around Firestore loads. Loading and Cleared empty the
 * view model's players collection and the adapter, hide the chip group and empty text, and turn
 * progress on. Idle and Refreshing turn progress off, and ErrorState hides the chips and shows the
 * empty text.
 */
package ui.topscore.list.observers;

import app.data.firestore.FirestoreState;
import app.topscore.list.TopScoreAdapter;

import androidx.lifecycle.Observer;

import kotlin.collections.EmptyList;
import com.quavalia.sports.app.scores.ui.topscore.list.TopScoreListFragment;

public final class ListStateObserver implements Observer<FirestoreState> {
    public final TopScoreListFragment fragment;

    public ListStateObserver(TopScoreListFragment topScoreListFragment) {
        this.fragment = topScoreListFragment;
    }

    @Override // h.q.t
    public void onChanged(FirestoreState firestoreState) {
        TopScoreListFragment topScoreListFragment;
        FirestoreState firestoreState2 = firestoreState;
        if ((firestoreState2 instanceof FirestoreState.LoadingState) || (firestoreState2 instanceof FirestoreState.ClearedState)) {
            topScoreListFragment = this.fragment;
            // Players from the previous query are dropped before new results arrive, and the
            // adapter is given an empty list so that no old rows stay on screen.
            topScoreListFragment.getPlayerStatsViewModel().players.clear();
            TopScoreAdapter topScoreAdapter = this.fragment.adapter;
            topScoreAdapter.submitItems(EmptyList.INSTANCE);
            this.fragment.setChipGroupVisible(false);
            this.fragment.setEmptyTextVisible(false);
            this.fragment.setProgressVisible();
        } else if ((firestoreState2 instanceof FirestoreState.IdleState) || (firestoreState2 instanceof FirestoreState.RefreshingState)) {
            topScoreListFragment = this.fragment;
            topScoreListFragment.setProgressVisible(false);
        } else if (firestoreState2 instanceof FirestoreState.ErrorState) {
            topScoreListFragment = this.fragment;
            topScoreListFragment.setChipGroupVisible(false);
            this.fragment.setEmptyTextVisible();
        }
    }
}
