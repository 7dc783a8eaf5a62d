/*
 * Holds venue screen state and actions as writable MutableLiveData, each exposed through a
 * read-only LiveData view of the same object.
 */
package app.venue.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class VenueViewModel extends ViewModel {
    public final MutableLiveData<VenueState> state = new MutableLiveData<>();
    public final LiveData<VenueState> liveState = state;

    public final MutableLiveData<VenueAction> action = new MutableLiveData<>();
    public final LiveData<VenueAction> liveAction = action;
}
