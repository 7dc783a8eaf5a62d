package app.player.about.state;

import androidx.lifecycle.LiveData;

import h.q.MutableLiveData;
import h.q.ViewModel;

/**
 * Holds the about-page state and one-off events; both start with no value until something posts to
 * them.
 */
public final class PlayerAboutViewModel extends ViewModel {
    public final MutableLiveData<PlayerAboutState> mutableState;
    public final LiveData<PlayerAboutState> state;
    public final MutableLiveData<PlayerAboutEvent> events;

    public PlayerAboutViewModel() {
        super();
        // One object backs both fields, so values set through mutableState are the ones observers
        // of state receive.
        MutableLiveData<PlayerAboutState> liveData = new MutableLiveData<>();
        this.mutableState = liveData;
        this.state = liveData;
        this.events = new MutableLiveData<>();
    }
}
