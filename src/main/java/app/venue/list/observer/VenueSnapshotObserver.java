package app.venue.list.observer;

import app.data.firestore.FirestoreState;
import app.venue.state.VenueViewModel;

import com.quavalia.sports.app.scores.ui.venue.list.VenueListFragment;
import com.quavalia.sports.app.scores.ui.venue.list.viewmodel.VenueListViewModel$fetchVenueListFromSnapshot$1;
import com.google.android.material.R$style;

import f.e.d.t.s;

import h.q.t;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each query snapshot into parsed venues and reports query errors.
 */
public final class VenueSnapshotObserver<T> implements t {
    public final VenueListFragment fragment;

    public VenueSnapshotObserver(VenueListFragment venueListFragment) {
        this.fragment = venueListFragment;
    }

    @Override
    public void a(Object o) {
        FirestoreState firestoreState = (FirestoreState) o;
        boolean isLoading = firestoreState instanceof FirestoreState.LoadingState;
        if (isLoading || (firestoreState instanceof FirestoreState.ClearedState)) {
            VenueListFragment.setProgressVisible$default(this.fragment, false, 1);
        } else if ((firestoreState instanceof FirestoreState.IdleState) || (firestoreState instanceof FirestoreState.RefreshingState)) {
            this.fragment.setProgressVisible(false);
        } else if (firestoreState instanceof FirestoreState.QueryState) {
            VenueViewModel viewModel = this.fragment.getVenueListViewModel();
            s querySnapshot = ((FirestoreState.QueryState) firestoreState).query;
            // The view model must be present before a coroutine is started on its scope.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
            // Parses the snapshot in a coroutine on the view model's scope
            R$style.j1(h.n.a.j(viewModel), null, 0,
                    new VenueListViewModel$fetchVenueListFromSnapshot$1(viewModel, querySnapshot, null), 3, null);
        } else if (firestoreState instanceof FirestoreState.ErrorState) {
            VenueListFragment.setEmptyTextVisible$default(this.fragment, false, 1);
            // The error is passed to the crash-reporting instance as well as being shown through
            // the empty text.
            R$style.I0(f.e.d.z.a.a).a(((FirestoreState.ErrorState) firestoreState).error);
        }
    }
}
