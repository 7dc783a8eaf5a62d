/*
 * Observes a stream of VenueAction values and turns them into the list fragment's progress
 * indicator: Dismiss calls the fragment's no-argument setProgressVisible, and Confirm hides the
 * indicator.
 */
package app.venue.list.observer;

import app.venue.state.VenueAction;

import com.quavalia.sports.app.scores.ui.venue.list.VenueListFragment;

import androidx.lifecycle.Observer;

public final class VenueFetchStateObserver implements Observer<Object> {
    public final VenueListFragment fragment;

    public VenueFetchStateObserver(VenueListFragment venueListFragment) {
        this.fragment = venueListFragment;
    }

    @Override
    public void onChanged(Object o) {
        // Any value that is not a VenueAction throws ClassCastException here; null passes both
        // instanceof checks and changes nothing.
        VenueAction venueAction = (VenueAction) o;
        if (venueAction instanceof VenueAction.Dismiss) {
            this.fragment.setProgressVisible();
        } else if (venueAction instanceof VenueAction.Confirm) {
            this.fragment.setProgressVisible(false);
        }
    }
}
