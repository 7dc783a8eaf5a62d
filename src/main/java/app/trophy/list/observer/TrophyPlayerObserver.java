/*
 * Turns Firestore states for the player document into fragment updates. Loading and Cleared show
 * the progress indicator, Idle and Refreshing hide it, a DocumentState hands its snapshot to the
 * view model's fetchPlayerFromSnapshot, and an ErrorState shows the empty view and reports the
 * error to Crashlytics. The document branch leaves progress visibility as the preceding state set
 * it.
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

public final class TrophyPlayerObserver implements Observer<Object> {
    public final TrophyListFragment fragment;

    public TrophyPlayerObserver(TrophyListFragment trophyListFragment) {
        this.fragment = trophyListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        FirestoreState firestoreState = (FirestoreState) o;
        // The checks run in order, so each state takes at most one branch, and subtypes not listed
        // here do nothing.
        if ((firestoreState instanceof FirestoreState.LoadingState) || (firestoreState instanceof FirestoreState.ClearedState)) {
            this.fragment.setProgressVisible(true);
        } else if ((firestoreState instanceof FirestoreState.IdleState) || (firestoreState instanceof FirestoreState.RefreshingState)) {
            this.fragment.setProgressVisible(false);
        } else if (firestoreState instanceof FirestoreState.DocumentState) {
            TrophyListFragment trophyListFragment = this.fragment;
            DocumentSnapshot document = ((FirestoreState.DocumentState) firestoreState).document;
            TrophyListViewModel trophyListViewModel = trophyListFragment.getTrophyListViewModel();
            // Throws NullPointerException if the fragment has no view model, before any snapshot
            // is passed on.
            Objects.requireNonNull(trophyListViewModel);
            Intrinsics.checkNotNullParameter(document, "documentSnapshot");
            trophyListViewModel.fetchPlayerFromSnapshot(document);
        } else if (firestoreState instanceof FirestoreState.ErrorState) {
            this.fragment.setEmptyVisible(true);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FirestoreState.ErrorState) firestoreState).error);
        }
    }
}
