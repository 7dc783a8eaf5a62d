/*
 * Holds three LiveData holders for fixtures, players and teams, each created empty in the
 * constructor; nothing in this class assigns a value, so observers see none until other code sets
 * one.
 */
package app.ui.dashboard.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class DashboardViewModel extends ViewModel {
    public final MutableLiveData<?> fixtures;
    public final MutableLiveData<?> players;
    public final MutableLiveData<?> teams;

    public DashboardViewModel() {
        new ArrayList<>();
        fixtures = new MutableLiveData<>();
        players = new MutableLiveData<>();
        new MutableLiveData<>();
        teams = new MutableLiveData<>();
    }
}
