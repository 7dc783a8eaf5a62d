package app.trophy.list.observer;

import androidx.lifecycle.Observer;

import app.data.firestore.FirestoreState;

import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;
import com.quavalia.sports.app.scores.ui.trophy.list.viewmodel.TrophyListViewModel;
import com.quavalia.sports.app.scores.ui.trophy.list.viewmodel.TrophyListViewModel$fetchTeamFromSnapshot$1;
import com.google.android.material.R$style;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same mapping as the player observer, but a document starts a team fetch instead of a player
 * fetch.
 */
public final class TrophyTeamObserver<T> implements Observer {
    public final TrophyListFragment fragment;

    public TrophyTeamObserver(TrophyListFragment trophyListFragment) {
        this.fragment = trophyListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        FirestoreState firestoreState = (FirestoreState) o;
        if ((firestoreState instanceof FirestoreState.LoadingState) || (firestoreState instanceof FirestoreState.ClearedState)) {
            TrophyListFragment.setLoadingVisible$default(this.fragment, false, 1);
        } else if ((firestoreState instanceof FirestoreState.IdleState) || (firestoreState instanceof FirestoreState.RefreshingState)) {
            this.fragment.setProgressVisible(false);
        } else if (firestoreState instanceof FirestoreState.DocumentState) {
            TrophyListFragment trophyListFragment = this.fragment;
            DocumentSnapshot document = ((FirestoreState.DocumentState) firestoreState).document;
            TrophyListViewModel trophyListViewModel = trophyListFragment.getTrophyListViewModel();
            Objects.requireNonNull(trophyListViewModel);
            Intrinsics.checkNotNullParameter(document, "documentSnapshot");
            // Runs in the view model's coroutine scope, so the fetch follows that view model's
            // lifetime.
            R$style.j1(h.n.a.j(trophyListViewModel), null, 0, new TrophyListViewModel$fetchTeamFromSnapshot$1(trophyListViewModel, document, null), 3, null);
        } else if (firestoreState instanceof FirestoreState.ErrorState) {
            TrophyListFragment.setErrorVisible$default(this.fragment, false, 1);
            R$style.I0(f.e.d.z.a.a).a(((FirestoreState.ErrorState) firestoreState).error);
        }
    }
}
