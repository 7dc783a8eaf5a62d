/*
 * Holds four observable states for a team: details, season, players and team load state. Each
 * MutableLiveData is also exposed as a LiveData-typed alias of the same object, so observers of
 * the alias see every value set; all start with no value.
 */
package app.scores.ui.team.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TeamViewModel extends ViewModel {

    public TeamViewModel() {
    }

    public final MutableLiveData<TeamDetailState> mutableTeamDetail = new MutableLiveData<>();
    public final LiveData<TeamDetailState> teamDetail = mutableTeamDetail;

    public final MutableLiveData<SeasonState> mutableSeasonState = new MutableLiveData<>();
    public final LiveData<SeasonState> seasonState = mutableSeasonState;

    public final MutableLiveData<PlayerListState> mutablePlayers = new MutableLiveData<>();
    public final LiveData<PlayerListState> players = mutablePlayers;

    public final MutableLiveData<TeamState> mutableTeamState = new MutableLiveData<>();
    public final LiveData<TeamState> teamState = mutableTeamState;
}
