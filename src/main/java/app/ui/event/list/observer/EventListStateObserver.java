/*
 * Applies the event list state to the fragment. Data hides the empty text and diffs the new list
 * into the fragment's adapter. Initial shows the empty text and clears the list. Error does the
 * same after hiding the chip group, then reports the exception. Any other state is ignored.
 */
package app.ui.event.list.observer;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import app.fixture.state.EventListState;
import com.quavalia.sports.app.scores.ui.event.list.EventListFragment;

import androidx.lifecycle.Observer;

public final class EventListStateObserver implements Observer<Object> {

    public final EventListFragment fragment;

    public EventListStateObserver(EventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // h.q.t
    public void onChanged(Object t) {
        EventListState it = (EventListState) t;
        if (it instanceof EventListState.Data) {
            this.fragment.setEmptyTextVisible(false);
            // Going through updateEvents makes the adapter apply only the changed rows instead of
            // rebinding the whole list.
            this.fragment.eventAdapter.updateEvents(((EventListState.Data) it).eventList);
        } else if (it instanceof EventListState.Initial) {
            EventListFragment.updateEmptyText(this.fragment, false, 1);
            EventListFragment.clearEvents(this.fragment);
        } else if (it instanceof EventListState.Error) {
            EventListFragment.hideChipGroup(this.fragment);
            EventListFragment.updateEmptyText(this.fragment, false, 1);
            EventListFragment.clearEvents(this.fragment);
            // The exception is recorded in Crashlytics, not rethrown, so the fragment stays on the
            // reset empty screen.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((EventListState.Error) it).exception);
        }
    }
}
