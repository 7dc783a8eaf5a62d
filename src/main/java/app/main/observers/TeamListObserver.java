/*
 * Observes Firestore query states for the team list. A QueryState hands its QuerySnapshot to the
 * view model's fetchTeamListFromSnapshot, and an ErrorState records its error with Crashlytics.
 * Any other state is ignored.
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
 * Hands a loaded team list snapshot to the view model for parsing.
 */
public final class TeamListObserver implements Observer<Object> {
    public final MainActivity activity;

    @Override
    public void onChanged(Object value) {
        FirestoreState firestoreEvent = (FirestoreState) value;
        // Only this state carries a snapshot, so the team list is parsed only here.
        if (firestoreEvent instanceof FirestoreState.QueryState) {
            MainViewModel viewModel = activity.getViewModel();
            QuerySnapshot querySnapshot = ((FirestoreState.QueryState) firestoreEvent).query;
            viewModel.fetchTeamListFromSnapshot(querySnapshot);
        } else if (firestoreEvent instanceof FirestoreState.ErrorState) {
            // The error is recorded and the current team list is not touched.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FirestoreState.ErrorState) firestoreEvent).error);
        }
    }

    public TeamListObserver(MainActivity activity) {
        this.activity = activity;
    }
}
