package app.main.observers;

import app.data.firestore.FirestoreState;

import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel$fetchLeagueFromSnapshot$1;
import com.google.android.material.R$style;
import com.google.firebase.firestore.DocumentSnapshot;

import h.q.Observer;

/**
 * Reacts to league document updates: a document is parsed in the view model's scope, an error is
 * reported.
 */
public final class LeagueSnapshotObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public void onChanged(Object o) {
        FirestoreState state = (FirestoreState) o;
        // Other state types are ignored.
        if (state instanceof FirestoreState.DocumentState) {
            MainViewModel viewModel = activity.getViewModel();
            DocumentSnapshot document = ((FirestoreState.DocumentState) state).document;
            R$style.j1(h.n.a.j(viewModel), null, 0, new MainViewModel$fetchLeagueFromSnapshot$1(viewModel, document, null), 3, null);
        } else if (state instanceof FirestoreState.ErrorState) {
            // Errors are only reported; the screen keeps its current data.
            R$style.I0(f.e.d.z.a.a).a(((FirestoreState.ErrorState) state).error);
        }
    }

    public LeagueSnapshotObserver(MainActivity activity) {
        this.activity = activity;
    }
}
