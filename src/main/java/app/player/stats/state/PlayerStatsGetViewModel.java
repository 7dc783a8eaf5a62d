package app.player.stats.state;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import h.q.MutableLiveData;
import h.q.ViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the preferences it is built with alongside the stats state and events.
 */
public final class PlayerStatsGetViewModel extends ViewModel {
    public final SharedPreferences preferences;
    public final MutableLiveData<PlayerStatsState> mutableState;
    public final LiveData<PlayerStatsState> state;
    public final MutableLiveData<PlayerStatsEvent> events;

    public PlayerStatsGetViewModel(SharedPreferences preferences) {
        super();
        // Null preferences are refused at construction.
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        // Shared backing object: values posted to mutableState reach observers of state.
        MutableLiveData<PlayerStatsState> liveData = new MutableLiveData<>();
        this.mutableState = liveData;
        this.state = liveData;
        this.events = new MutableLiveData<>();
    }
}
