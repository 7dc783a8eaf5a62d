package app.main.observers;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel$fetchTeamListFromSnapshot$1;
import com.google.android.material.R$style;
import com.google.firebase.firestore.QuerySnapshot;

import app.data.firestore.FirestoreState;

/**
 * Hands a loaded team list snapshot to the view model for parsing.
 */
public final class TeamListObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public void onChanged(Object value) {
        FirestoreState firestoreEvent = (FirestoreState) value;
        if (firestoreEvent instanceof FirestoreState.QueryState) {
            MainViewModel viewModel = activity.getViewModel();
            QuerySnapshot querySnapshot = ((FirestoreState.QueryState) firestoreEvent).query;
            // The snapshot is handed to a coroutine in the view model's scope, which keeps parsing
            // off the observer and cancels it when the view model is cleared.
            R$style.j1(h.n.a.j(viewModel), null, 0, new MainViewModel$fetchTeamListFromSnapshot$1(viewModel, querySnapshot, null), 3,
                    null);
        } else if (firestoreEvent instanceof FirestoreState.ErrorState) {
            // Any other state is ignored, and an error leaves the existing team list untouched.
            R$style.I0(f.e.d.z.a.a).a(((FirestoreState.ErrorState) firestoreEvent).error);
        }
    }

    public TeamListObserver(MainActivity activity) {
        this.activity = activity;
    }
}
