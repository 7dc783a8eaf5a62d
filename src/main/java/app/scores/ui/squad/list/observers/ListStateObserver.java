/*
 * Reacts only to a failed fixture state: it hides the team chips, stops the progress indicator,
 * shows the empty view and records the exception to Crashlytics. Other fixture states leave the
 * fragment unchanged here.
 */
package app.scores.ui.squad.list.observers;

import com.quavalia.sports.app.scores.ui.squad.list.SquadListFragment;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;

import androidx.lifecycle.Observer;

import squad.list.viewmodel.FixtureState;

public final class ListStateObserver<T> implements Observer<T> {

    public final SquadListFragment fragment;

    public ListStateObserver(SquadListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Update fragment UI based on fixture state
     */
    @Override
    public void onChanged(Object state) {
        if (state instanceof FixtureState.Failed) {
            this.fragment.setChipGroupVisible(false);
            this.fragment.updateProgress(false);
            this.fragment.setEmptyVisible(true);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FixtureState.Failed) state).exception);
        }
    }
}
