/*
 * Reacts to the goal-event state. Initial and Error hide the chip group, show the empty text and
 * clear the list, and Error also records its exception in Crashlytics. Data updates the chip group
 * from hasGoalEvent and hides the empty text. Here Data leaves the adapter's list alone; the list
 * rows are filled by the event list state.
 */
package app.ui.event.list.observer;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import app.fixture.state.GoalEventState;
import com.quavalia.sports.app.scores.ui.event.list.EventListFragment;

import androidx.lifecycle.Observer;

public final class EventListUiEventObserver implements Observer<Object> {

    public final EventListFragment fragment;

    public EventListUiEventObserver(EventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // h.q.t
    public void onChanged(Object t) {
        GoalEventState it = (GoalEventState) t;
        if (it instanceof GoalEventState.Initial) {
            EventListFragment.hideChipGroup(this.fragment);
            EventListFragment.updateEmptyText(this.fragment, false, 1);
            EventListFragment.clearEvents(this.fragment);
        } else if (it instanceof GoalEventState.Data) {
            // hasGoalEvent is what Data carries into the chip group update; the other two
            // arguments are fixed.
            EventListFragment.updateChipGroup(this.fragment, false, ((GoalEventState.Data) it).hasGoalEvent, 1);
            this.fragment.setEmptyTextVisible(false);
        } else if (it instanceof GoalEventState.Error) {
            EventListFragment.hideChipGroup(this.fragment);
            EventListFragment.updateEmptyText(this.fragment, false, 1);
            EventListFragment.clearEvents(this.fragment);
            // The exception is recorded only after the UI has been reset, and it is not rethrown.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((GoalEventState.Error) it).exception);
        }
    }
}
