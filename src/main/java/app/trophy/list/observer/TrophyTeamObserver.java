/*
 * Maps Firestore states for the team document onto the trophy screen. LoadingState and
 * ClearedState make the progress indicator visible, and IdleState and RefreshingState hide it. A
 * DocumentState forwards its snapshot to fetchTeamFromSnapshot on the view model, and an
 * ErrorState shows the empty view and logs the error to Crashlytics. Receiving a document does not
 * by itself change the progress indicator.
 */
package app.trophy.list.observer;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import androidx.lifecycle.Observer;

import app.data.firestore.FirestoreState;

import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;
import com.quavalia.sports.app.scores.ui.trophy.list.viewmodel.TrophyListViewModel;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TrophyTeamObserver implements Observer<Object> {
    public final TrophyListFragment fragment;

    public TrophyTeamObserver(TrophyListFragment trophyListFragment) {
        this.fragment = trophyListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Any value that is not a FirestoreState makes this cast throw ClassCastException, and
        // unlisted subtypes fall through every branch.
        FirestoreState firestoreState = (FirestoreState) o;
        if ((firestoreState instanceof FirestoreState.LoadingState) || (firestoreState instanceof FirestoreState.ClearedState)) {
            this.fragment.setProgressVisible(true);
        } else if ((firestoreState instanceof FirestoreState.IdleState) || (firestoreState instanceof FirestoreState.RefreshingState)) {
            this.fragment.setProgressVisible(false);
        } else if (firestoreState instanceof FirestoreState.DocumentState) {
            TrophyListFragment trophyListFragment = this.fragment;
            DocumentSnapshot document = ((FirestoreState.DocumentState) firestoreState).document;
            TrophyListViewModel trophyListViewModel = trophyListFragment.getTrophyListViewModel();
            // Fails with NullPointerException when the fragment returns no view model, so nothing
            // is fetched in that case.
            Objects.requireNonNull(trophyListViewModel);
            Intrinsics.checkNotNullParameter(document, "documentSnapshot");
            trophyListViewModel.fetchTeamFromSnapshot(document);
        } else if (firestoreState instanceof FirestoreState.ErrorState) {
            this.fragment.setEmptyVisible(true);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FirestoreState.ErrorState) firestoreState).error);
        }
    }
}
