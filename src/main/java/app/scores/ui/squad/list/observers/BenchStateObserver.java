/*
 * Feeds bench states from LiveData into the fragment's benchAdapter. A loaded state replaces the
 * rows with its bench list, and a failed state empties the rows and records the exception to
 * Crashlytics. Any other state is ignored. benchAdapter must be set before the first state
 * arrives.
 */
package app.scores.ui.squad.list.observers;

import com.quavalia.sports.app.scores.ui.squad.list.SquadListFragment;
import com.quavalia.sports.data.models.SquadMember;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;

import androidx.lifecycle.Observer;

import app.scores.ui.squad.list.adapter.SquadListAdapter;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import squad.list.viewmodel.BenchState;

import java.util.List;

public final class BenchStateObserver<T> implements Observer<T> {

    public final SquadListFragment fragment;

    public BenchStateObserver(SquadListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the loaded bench, or clears it when loading failed.
     */
    @Override
    public void onChanged(Object state) {
        SquadListFragment fragment = this.fragment;
        if (state instanceof BenchState.Loaded) {
            List<SquadMember> bench = ((BenchState.Loaded) state).bench;

            SquadListAdapter squadListAdapter = fragment.benchAdapter;

            // A null benchAdapter is reported as an uninitialized property and throws; the throw
            // null after it is never reached.
            if (squadListAdapter != null) {
                squadListAdapter.updatePlayers(bench);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("benchAdapter");
            throw null;

        } else if (state instanceof BenchState.Failed) {
            SquadListAdapter squadListAdapter = fragment.benchAdapter;

            if (squadListAdapter != null) {
                // Clearing leaves an empty bench instead of the previous players still on screen.
                squadListAdapter.updatePlayers((List) EmptyList.INSTANCE);

                FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((BenchState.Failed) state).exception);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("benchAdapter");
            throw null;
        }
    }
}
