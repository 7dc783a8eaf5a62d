/*
 * Reacts to VenueState updates for the venue list. Loading and Error call the fragment's
 * no-argument setEmptyTextVisible, Data hides that text and hands the venues to the adapter, and
 * Error also reports its exception to Crashlytics. Any other value is ignored.
 */
package app.venue.list.observer;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import app.venue.state.VenueState;

import com.quavalia.sports.app.scores.ui.venue.list.VenueListFragment;

import androidx.lifecycle.Observer;

public final class VenueResultObserver implements Observer<Object> {
    public final VenueListFragment fragment;

    public VenueResultObserver(VenueListFragment venueListFragment) {
        this.fragment = venueListFragment;
    }

    @Override
    public void onChanged(Object o) {
        VenueState venueState = (VenueState) o;
        if (venueState instanceof VenueState.Loading) {
            this.fragment.setEmptyTextVisible();
        } else if (venueState instanceof VenueState.Data) {
            this.fragment.setEmptyTextVisible(false);
            // submitList passes the new venues to the adapter in one call.
            this.fragment.venueAdapter.submitList(((VenueState.Data) venueState).venues);
        } else if (venueState instanceof VenueState.Error) {
            this.fragment.setEmptyTextVisible();
            // Records the exception as a non-fatal report; the screen keeps running and shows the
            // empty text set just above.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((VenueState.Error) venueState).exception);
        }
    }
}
