/*
 * Maps the Firestore loading lifecycle onto the fragment's progress indicator and passes each
 * query result on to the view model. Loading and Cleared turn progress on, while Idle and
 * Refreshing fall through to the end and turn it off. QueryState forwards its snapshot, and
 * ErrorState hides the chip group, shows the empty text and reports the error to Crashlytics. Any
 * other state is ignored.
 */
package ui.topscore.list.observers;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import app.data.firestore.FirestoreState;
import app.playerstats.viewmodel.PlayerStatsViewModel;

import com.google.firebase.firestore.QuerySnapshot;

import androidx.lifecycle.Observer;
import com.quavalia.sports.app.scores.ui.topscore.list.TopScoreListFragment;

public final class ListEventObserver implements Observer<FirestoreState> {
    /**
     * Fragment whose view model receives the query snapshots and whose views show progress and
     * errors.
     */
    public final TopScoreListFragment fragment;

    public ListEventObserver(TopScoreListFragment topScoreListFragment) {
        this.fragment = topScoreListFragment;
    }

    @Override // h.q.t
    public void onChanged(FirestoreState firestoreState) {
        TopScoreListFragment topScoreListFragment;
        FirestoreState firestoreState2 = firestoreState;
        if ((firestoreState2 instanceof FirestoreState.LoadingState) || (firestoreState2 instanceof FirestoreState.ClearedState)) {
            this.fragment.setProgressVisible();
            return;
        }
        // This test is negated: the block handles every state except Idle and Refreshing, which
        // skip it and reach the progress-off call at the end.
        if (!(firestoreState2 instanceof FirestoreState.IdleState) && !(firestoreState2 instanceof FirestoreState.RefreshingState)) {
            if (firestoreState2 instanceof FirestoreState.QueryState) {
                TopScoreListFragment topScoreListFragment2 = this.fragment;
                PlayerStatsViewModel topScoreViewModel = topScoreListFragment2.getPlayerStatsViewModel();
                QuerySnapshot querySnapshot = ((FirestoreState.QueryState) firestoreState2).query;
                // Build the top score list from the query result in the view model's scope
                topScoreViewModel.fetchTopScoreList(querySnapshot);
                return;
            } else if (firestoreState2 instanceof FirestoreState.ErrorState) {
                topScoreListFragment = this.fragment;
                topScoreListFragment.setChipGroupVisible(false);
                this.fragment.setEmptyTextVisible();
                FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FirestoreState.ErrorState) firestoreState2).error);
                return;
            } else {
                return;
            }
        }
        // Only IdleState or RefreshingState reach this point, and here the progress indicator is
        // switched off with an explicit false.
        topScoreListFragment = this.fragment;
        topScoreListFragment.setProgressVisible(false);
    }
}
