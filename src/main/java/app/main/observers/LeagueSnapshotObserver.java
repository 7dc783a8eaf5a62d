/*
 * Reacts to Firestore state changes for the league. A document state is handed to the activity's
 * view model to build the league from the snapshot, and an error state is reported to Crashlytics.
 */
package app.main.observers;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import app.data.firestore.FirestoreState;

import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel;
import com.google.firebase.firestore.DocumentSnapshot;

import androidx.lifecycle.Observer;

public final class LeagueSnapshotObserver implements Observer<Object> {
    public final MainActivity activity;

    @Override
    public void onChanged(Object o) {
        FirestoreState state = (FirestoreState) o;
        // Values that are neither a document nor an error state are ignored; a value that is not a
        // FirestoreState would fail the cast above.
        if (state instanceof FirestoreState.DocumentState) {
            MainViewModel viewModel = activity.getViewModel();
            DocumentSnapshot document = ((FirestoreState.DocumentState) state).document;
            viewModel.fetchLeagueFromSnapshot(document);
        } else if (state instanceof FirestoreState.ErrorState) {
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FirestoreState.ErrorState) state).error);
        }
    }

    public LeagueSnapshotObserver(MainActivity activity) {
        this.activity = activity;
    }
}
