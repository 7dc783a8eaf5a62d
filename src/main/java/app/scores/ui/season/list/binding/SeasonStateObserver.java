/*
 * Drives the season sheet from Firestore load states: loading shows the loading view, idle shows
 * the content, and a finished query's snapshot is handed to the sheet's view model. An error
 * restores the content and is sent to Crashlytics.
 */
package app.scores.ui.season.list.binding;

import androidx.lifecycle.Observer;

import app.data.firestore.FirestoreState;
import com.quavalia.sports.app.scores.ui.season.list.SeasonListBottomSheet;
import app.scores.ui.season.list.state.SeasonListViewModel;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.firestore.QuerySnapshot;

public final class SeasonStateObserver implements Observer<FirestoreState> {
    public final SeasonListBottomSheet sheet;

    public SeasonStateObserver(SeasonListBottomSheet seasonListBottomSheet) {
        this.sheet = seasonListBottomSheet;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(FirestoreState firestoreState) {
        FirestoreState state = firestoreState;
        if (state instanceof FirestoreState.LoadingState) {
            // Loading and idle only switch which view is visible; neither touches the list
            // adapter.
            this.sheet.showLoading();
        } else if (state instanceof FirestoreState.IdleState) {
            this.sheet.showContent();
        } else if (state instanceof FirestoreState.QueryState) {
            SeasonListViewModel viewModel = this.sheet.getViewModel();
            QuerySnapshot querySnapshot = ((FirestoreState.QueryState) state).query;
            // launch the season list fetch in the view model's coroutine scope
            viewModel.fetchSeasonList(querySnapshot);
        } else if (state instanceof FirestoreState.ErrorState) {
            // An error ends the loading view and is reported; any other type changes nothing.
            this.sheet.showContent();
            // recordException logs a non-fatal report and does not rethrow, so the observer
            // returns normally after an error.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FirestoreState.ErrorState) state).error);
        }
    }
}
