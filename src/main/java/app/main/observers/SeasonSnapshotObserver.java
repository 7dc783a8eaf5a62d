/*
 * Observes Firestore query states for the season. A QueryState hands its QuerySnapshot to the view
 * model's fetchSeasonFromSnapshot for parsing, and an ErrorState records its error with
 * Crashlytics. Any other state does nothing.
 */
package app.main.observers;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel;
import com.google.firebase.firestore.QuerySnapshot;

import app.data.firestore.FirestoreState;

/**
 * Hands a loaded season snapshot to the view model for parsing.
 */
public final class SeasonSnapshotObserver implements Observer<Object> {
    public final MainActivity activity;

    @Override
    public void onChanged(Object value) {
        FirestoreState firestoreEvent = (FirestoreState) value;
        // Only this state carries a snapshot, so parsing happens only here.
        if (firestoreEvent instanceof FirestoreState.QueryState) {
            MainViewModel viewModel = activity.getViewModel();
            QuerySnapshot querySnapshot = ((FirestoreState.QueryState) firestoreEvent).query;
            viewModel.fetchSeasonFromSnapshot(querySnapshot);
        } else if (firestoreEvent instanceof FirestoreState.ErrorState) {
            // Errors are recorded but not shown, so the season data keeps its last value.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FirestoreState.ErrorState) firestoreEvent).error);
        }
    }

    public SeasonSnapshotObserver(MainActivity activity) {
        this.activity = activity;
    }
}
