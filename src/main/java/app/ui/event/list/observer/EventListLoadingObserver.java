/*
 * Drives the fragment's progress bar from the fetch state: Idle passes true and Loading passes
 * false. Any other FetchState leaves the bar as it is.
 */
package app.ui.event.list.observer;

import app.fixture.state.FetchState;
import com.quavalia.sports.app.scores.ui.event.list.EventListFragment;

import androidx.lifecycle.Observer;

public final class EventListLoadingObserver implements Observer<Object> {

    public final EventListFragment fragment;

    public EventListLoadingObserver(EventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // h.q.t
    public void onChanged(Object t) {
        // The cast requires the source to emit only FetchState values.
        FetchState it = (FetchState) t;
        if (it instanceof FetchState.Idle) {
            this.fragment.updateProgressBar(true);
        } else if (it instanceof FetchState.Loading) {
            this.fragment.updateProgressBar(false);
        }
    }
}
