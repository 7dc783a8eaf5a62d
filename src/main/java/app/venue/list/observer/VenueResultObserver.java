package app.venue.list.observer;

import app.venue.state.VenueState;

import com.quavalia.sports.app.scores.ui.venue.list.VenueListFragment;
import com.google.android.material.R$style;

import h.q.t;

/**
 * Shows parsed venue results; the empty text is switched through its default variant while loading
 * or on error, and is hidden when data arrives.
 */
public final class VenueResultObserver<T> implements t {
    public final VenueListFragment fragment;

    public VenueResultObserver(VenueListFragment venueListFragment) {
        this.fragment = venueListFragment;
    }

    @Override
    public void a(Object o) {
        VenueState venueState = (VenueState) o;
        if (venueState instanceof VenueState.Loading) {
            VenueListFragment.setEmptyTextVisible$default(this.fragment, false, 1);
        } else if (venueState instanceof VenueState.Data) {
            this.fragment.setEmptyTextVisible(false);
            // Submitting a new list lets the adapter diff it against the rows currently shown.
            this.fragment.venueAdapter.submitList(((VenueState.Data) venueState).venues);
        } else if (venueState instanceof VenueState.Error) {
            VenueListFragment.setEmptyTextVisible$default(this.fragment, false, 1);
            R$style.I0(f.e.d.z.a.a).a(((VenueState.Error) venueState).exception);
        }
    }
}
