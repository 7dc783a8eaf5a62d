/*
 * Maps each Firestore loading state onto the stats fragment: loading and cleared states show
 * progress, idle and refreshing states hide it, a document state passes its snapshot to the
 * fragment's view model, and an error state disables the league picker.
 */
package app.player.stats.observer;

import com.quavalia.sports.app.scores.ui.player.get.stats.PlayerStatsGetFragment;
import com.google.firebase.firestore.DocumentSnapshot;

import app.data.firestore.FirestoreState;
import app.player.stats.state.PlayerStatsGetViewModel;

import androidx.lifecycle.Observer;

/**
 * Shows progress for the Firestore loading states and hands a loaded
 * document to the view model
 */
public final class PlayerStatsEventObserver implements Observer<Object> {
    public final PlayerStatsGetFragment fragment;

    @Override
    public void onChanged(Object t) {
        // A value that is not a FirestoreState throws ClassCastException; null passes the cast,
        // fails every instanceof test and changes nothing.
        FirestoreState state = (FirestoreState) t;
        if (!(state instanceof FirestoreState.LoadingState) && !(state instanceof FirestoreState.ClearedState)) {
            if (!(state instanceof FirestoreState.IdleState) && !(state instanceof FirestoreState.RefreshingState)) {
                // Document and error states leave the progress indicator as it was; the snapshot
                // is sent with the fixed second argument "1326".
                if (state instanceof FirestoreState.DocumentState) {
                    PlayerStatsGetViewModel m = this.fragment.getPlayerStatsViewModel();
                    DocumentSnapshot snapshot = ((FirestoreState.DocumentState)state).document;
                    m.fetchPlayerFromSnapshot(snapshot, "1326");
                } else if (state instanceof FirestoreState.ErrorState) {
                    this.fragment.setLeagueEnabled(false);
                }
            } else {
                this.fragment.setProgressVisible(false);
            }
        } else {
            this.fragment.setProgressVisible(true);
        }
    }

    public PlayerStatsEventObserver(PlayerStatsGetFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
