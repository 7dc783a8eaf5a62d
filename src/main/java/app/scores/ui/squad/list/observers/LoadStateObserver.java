/*
 * Maps squad list states onto the fragment's views. Idle and Failed both hide the chip group, stop
 * the progress indicator and show the empty view, and only Failed also records its exception to
 * Crashlytics. Any other state causes no change.
 */
package app.scores.ui.squad.list.observers;

import com.quavalia.sports.app.scores.ui.squad.list.SquadListFragment;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;

import androidx.lifecycle.Observer;

import squad.list.viewmodel.SquadState;

public final class LoadStateObserver<T extends Object> implements Observer<T> {

    public final SquadListFragment fragment;

    public LoadStateObserver(SquadListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Update fragment UI based on SquadList state
     */
    @Override
    public void onChanged(Object state) {
        // Idle is shown exactly like a failure, only without a report.
        if (state instanceof SquadState.Idle) {
            this.fragment.setChipGroupVisible(false);
            this.fragment.updateProgress(false);
            this.fragment.setEmptyVisible(true);
        } else if (state instanceof SquadState.Failed) {
            this.fragment.setChipGroupVisible(false);
            this.fragment.updateProgress(false);
            this.fragment.setEmptyVisible(true);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((SquadState.Failed) state).exception);
        }
    }
}
