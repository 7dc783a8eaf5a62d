package app.playerlist.state;

import androidx.lifecycle.LiveData;

import h.q.MutableLiveData;
import h.q.ViewModel;

public final class PlayerListViewModel extends ViewModel {
    /**
     * Written by the owner; observers read through state, which is the same object typed as
     * read-only LiveData.
     */
    public final MutableLiveData<PlayerListResult> mutableState = new MutableLiveData<>();
    public final LiveData<PlayerListResult> state = mutableState;
    /**
     * Carries one-shot signals such as Idle or Dismissed, separate from the result state.
     */
    public final MutableLiveData<PlayerListSignal> events = new MutableLiveData<>();
}
