/*
 * Combines one team, mapped from a Firestore document, with the user's favorite team ids into a
 * single observable view state. Callers pass Firestore and favorite-list results to the two public
 * entry points. These launch in viewModelScope, map data on Dispatchers.Default and write
 * teamState and favoriteTeamListState after returning to the launching dispatcher. The
 * MediatorLiveData teamGetViewState watches both sources through the observers registered in init,
 * and each change re-reads both current values to rebuild FavoriteTeamState. MediatorLiveData only
 * listens to its sources while it has active observers, so the combined state updates only while
 * teamGetViewStateLiveData is observed.
 */
package com.quavalia.sports.app.scores.ui.team.get.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.firestore.FirestoreState
import app.favorites.model.FavoriteTeamEntity
import app.favorites.result.FavoriteTeamsResult
import app.fixture.tracking.FavoriteTeamMapper
import app.scores.ui.team.get.state.FavoriteTeamListState
import app.scores.ui.team.get.state.FavoriteTeamState
import app.scores.ui.team.get.state.LoadState
import app.scores.ui.team.get.state.TeamGetState
import app.sort.SnapshotMapper
import com.quavalia.sports.data.models.Team
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeamGetViewModel: ViewModel() {

    /**
     * Holds the latest team result; only its Data and Error values trigger a recompute of the
     * combined view state.
     */
    private val teamState = MutableLiveData<TeamGetState>()
    internal val teamLiveData: LiveData<TeamGetState> = teamState
    /**
     * Holds the favorite ids; its Data, Error and Idle values each trigger a recompute, and Idle
     * takes the team-only path.
     */
    private val favoriteTeamListState = MutableLiveData<FavoriteTeamListState>()
    internal val favoriteTeamListLiveData: LiveData<FavoriteTeamListState> = favoriteTeamListState
    /**
     * The combined output; it is set to null when no team is loaded, and on the favorite-driven
     * path also when the favorite id list is empty.
     */
    private val teamGetViewState = MediatorLiveData<FavoriteTeamState>()
    internal val teamGetViewStateLiveData: LiveData<FavoriteTeamState> = teamGetViewState
    // Progress of the team request
    private val requestState = MutableLiveData<LoadState>()

    // Loaded team (or null) together with the favorite team ids (empty when none are loaded)
    private fun pairTeamWithFavorites(): Pair<Team?, List<String>> {
        val team = (teamState.value as? TeamGetState.Data)?.team
        val favorites = (favoriteTeamListState.value as? FavoriteTeamListState.Data)?.favoriteTeamIds
            ?: emptyList()
        return team to favorites
    }

    /**
     * Keeps entity order and duplicates; nothing is filtered.
     */
    private fun List<FavoriteTeamEntity>.extractTeamIds(): List<String> {
        return this.map { it.teamId }
    }

    internal suspend fun fetchFavoriteTeamListFromEntity(favoriteTeams: List<FavoriteTeamEntity>) {
        // The state is assigned only after withContext returns, so setValue runs on the calling
        // coroutine's dispatcher, which is the main dispatcher when reached through
        // viewModelScope.
        try {
            // An empty entity list becomes Idle, not Data(emptyList). FavoriteTeamListObserver
            // recomputes the combined view state on Idle with no favorite ids.
            favoriteTeamListState.value = withContext(Dispatchers.Default) {
                // For entities with team ids "a" and "b" this yields Data(["a","b"]); for an empty
                // entity list it yields Idle.
                val extractListOfId: FavoriteTeamListState =
                    favoriteTeams.extractTeamIds().takeIf { it.isNotEmpty() }
                        ?.let { FavoriteTeamListState.Data(it) }
                        ?: FavoriteTeamListState.Idle.INSTANCE

                extractListOfId
            }
        } catch (exception: Exception) {
            // A failure is stored as Error, and the favorite observer then recomputes and finds no
            // favorite ids.
            favoriteTeamListState.value = FavoriteTeamListState.Error(exception)
        }
    }

    internal suspend fun fetchTeamFromSnapshot(teamSnapshot: DocumentSnapshot) {
        try {
            requestState.value = LoadState.Empty.INSTANCE
            teamState.value = withContext(Dispatchers.Default) {
                // The mapping runs off the main thread; any exception it throws is caught below
                // and stored as TeamGetState.Error.
                val teamInfo: Team = SnapshotMapper.toTeam(teamSnapshot)
                TeamGetState.Data(teamInfo)
            }
        } catch (exception: Exception) {
            teamState.value = TeamGetState.Error(exception)
        }
    }

    /**
     * Translates a Firestore query state into teamState and requestState; only a DocumentState
     * leads to a team being mapped.
     */
    fun fetchTeamFromFirebaseQueryState(networkTeamState: FirestoreState) {
        viewModelScope.launch {
            when (networkTeamState) {
                // Clearing and loading leave the last team value in place and only set the request
                // progress to Idle.
                FirestoreState.ClearedState.INSTANCE, FirestoreState.LoadingState.INSTANCE -> {
                    requestState.value = LoadState.Idle.INSTANCE
                }
                is FirestoreState.DocumentState -> {
                    fetchTeamFromSnapshot(networkTeamState.document)
                }
                is FirestoreState.ErrorState -> {
                    // The Firestore error becomes the team state directly, which makes the team
                    // observer recompute the view state.
                    teamState.value = TeamGetState.Error(networkTeamState.error)
                    requestState.value = LoadState.Complete.INSTANCE
                }
                FirestoreState.IdleState.INSTANCE, FirestoreState.RefreshingState.INSTANCE -> {
                    requestState.value = LoadState.Empty.INSTANCE
                }
                else -> {}
            }
        }
    }

    /**
     * Any result that is not Data, including null, sets the favorites to Idle, so the combined
     * state falls back to the team alone.
     */
    fun fetchFavoriteTeamListFromQueryState(localFavoriteTeamState: FavoriteTeamsResult?) {
        viewModelScope.launch {
            when (localFavoriteTeamState) {
                is FavoriteTeamsResult.Data -> {
                    fetchFavoriteTeamListFromEntity(localFavoriteTeamState.favoriteTeams)
                }
                else -> {
                    favoriteTeamListState.value = FavoriteTeamListState.Idle.INSTANCE
                }
            }
        }
    }

    /**
     * Team-driven recompute: with a loaded team the view state becomes Data mapped against the
     * current favorites, which may be empty; without a team it becomes null. The observer argument
     * only supplies the view model.
     */
    private suspend fun updateTeamGetState(change: TeamGetStateObserver) {
        val viewModel = change.viewModel
        try {
            viewModel.teamGetViewState.value = withContext(Dispatchers.Default) {
                val (team, favoriteTeamList) = viewModel.pairTeamWithFavorites()
                // With no team, for example after a team Error, withContext returns null, so the
                // view state is cleared instead of being set to Error.
                team?.let {
                    FavoriteTeamState.Data(
                        FavoriteTeamMapper.map(it, favoriteTeamList),
                        favoriteTeamList
                    )
                }
            }
        } catch (exception: Exception) {
            // Exceptions from pairing or from FavoriteTeamMapper.map are reported as a view-state
            // Error.
            viewModel.teamGetViewState.value = FavoriteTeamState.Error(exception)
        }
    }

    /**
     * Favorite-driven recompute that also needs a non-empty favorite list, so a favorite Error,
     * which leaves the ids empty, clears the view state.
     */
    private suspend fun updateFavoriteTeamState(change: FavoriteTeamListObserver) {
        val viewModel = change.viewModel

        try {

            // For a team T with favorites ["a"] this yields Data(map(T, ["a"]), ["a"]); with
            // favorites [] it yields null, and the let below writes that null to the view state.
            withContext(Dispatchers.Default) {
                val (team, favoriteTeamList) = viewModel.pairTeamWithFavorites()
                // Only a loaded team with at least one favorite id produces a view state
                team?.let { teams ->
                    if (favoriteTeamList.isNotEmpty()) {
                        teams.let {
                            FavoriteTeamState.Data(
                                FavoriteTeamMapper.map(it, favoriteTeamList),
                                favoriteTeamList
                            )
                        }
                    } else {
                        null
                    }
                }
            }.let { favoriteTeamState: FavoriteTeamState? ->
                viewModel.teamGetViewState.value = favoriteTeamState
            }

        } catch (exception: Exception) {
            viewModel.teamGetViewState.value = FavoriteTeamState.Error(exception)
        }
    }

    private class TeamGetStateObserver(val viewModel: TeamGetViewModel) :
        Observer<TeamGetState> {
        override fun onChanged(value: TeamGetState?) {
            // Team states other than Data and Error are ignored; those two launch on
            // viewModelScope so the suspend update can switch dispatchers.
            when (value) {
                is TeamGetState.Data, is TeamGetState.Error -> viewModel.viewModelScope.launch {
                    viewModel.updateTeamGetState(this@TeamGetStateObserver)
                }
                else -> {

                }
            }
        }
    }

    private class FavoriteTeamListObserver(val viewModel: TeamGetViewModel) :
        Observer<FavoriteTeamListState> {
        override fun onChanged(value: FavoriteTeamListState?) {
            when (value) {
                is FavoriteTeamListState.Data, is FavoriteTeamListState.Error -> {
                    viewModel.viewModelScope.launch {
                        viewModel.updateFavoriteTeamState(this@FavoriteTeamListObserver)
                    }
                }
                // Idle reuses the team-driven update, so clearing favorites still shows the team
                // with an empty favorite list; a new TeamGetStateObserver is created only to carry
                // the view model.
                FavoriteTeamListState.Idle.INSTANCE -> {
                    viewModel.viewModelScope.launch {
                        viewModel.updateTeamGetState(TeamGetStateObserver(viewModel))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Once both sources are registered here, later changes to either one reach the observers
     * above, and a source's current value is delivered when the mediator becomes active.
     */
    init {
        teamGetViewState.addSource(teamLiveData,
            TeamGetStateObserver(this@TeamGetViewModel)
        )
        teamGetViewState.addSource(favoriteTeamListLiveData,
            FavoriteTeamListObserver(this@TeamGetViewModel)
        )
    }
}
