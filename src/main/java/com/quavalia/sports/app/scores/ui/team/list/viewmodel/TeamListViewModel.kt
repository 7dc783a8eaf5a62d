/*
 * Turns Firestore query states and stored favorite-team entities into LiveData states for a team
 * list screen. Callers pass a FirestoreState to one of the two Firestore fetch methods, or a
 * FavoriteTeamsResult to the favorites method. Those methods post results to teamListSource and
 * favoriteTeamsSource, while loadingSource records the current TeamListAction. viewStateSource is
 * a MediatorLiveData registered on both sources at construction, so each new team list or favorite
 * id state rebuilds the combined view state from the latest values of both. Mapping and sorting
 * run on Dispatchers.Default.
 */
package com.quavalia.sports.app.scores.ui.team.list.viewmodel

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
import app.scores.ui.team.list.state.FavoriteTeamIdsState
import app.scores.ui.team.list.state.TeamListAction
import app.scores.ui.team.list.state.TeamListAndFavoritesState
import app.scores.ui.team.list.state.TeamListState
import app.sort.SnapshotMapper
import com.quavalia.sports.data.models.Team
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeamListViewModel : ViewModel() {

    /**
     * Each mutable source is public next to its read-only view, and the getter returns that same
     * object typed as LiveData, so any holder of the view model can post to it.
     */
    val teamListSource = MutableLiveData<TeamListState>()
    val teamList: LiveData<TeamListState> get() = teamListSource

    val favoriteTeamsSource = MutableLiveData<FavoriteTeamIdsState>()
    val favoriteTeams: LiveData<FavoriteTeamIdsState> get() = favoriteTeamsSource

    val viewStateSource = MediatorLiveData<TeamListAndFavoritesState>()
    val viewState: LiveData<TeamListAndFavoritesState> get() = viewStateSource

    /**
     * Every write here uses postValue, so several posts made before the main thread runs may reach
     * observers as only the last one, such as Refresh after a query result's Retry, Load, Refresh.
     */
    val loadingSource = MutableLiveData<TeamListAction>()
    val loading: LiveData<TeamListAction> get() = loadingSource

    init {
        // Both observers ignore the value they are handed and read both sources, so a change in
        // either source rebuilds the same combined state.
        viewStateSource.addSource(teamList, getTeamListViewStateObserver())
        viewStateSource.addSource(favoriteTeams, getFavoriteTeamListViewStateObserver())
    }

    /**
     * Only a Data result is mapped; any other result resets favorites to idle, which currentLists
     * treats as an empty id list.
     */
    fun fetchFavoriteTeamListFromQueryState(queryState: FavoriteTeamsResult) {
        viewModelScope.launch {
            when (queryState) {
                is FavoriteTeamsResult.Data -> fetchFavoriteTeamListFromEntity(queryState.favoriteTeams)
                else -> favoriteTeamsSource.postValue(FavoriteTeamIdsState.FavoriteTeamIdsIdle.instance)
            }
        }
    }

    /**
     * Ids keep entity order, duplicates included: entities with team ids "a" and "b" give
     * FavoriteTeamIdsLoaded(["a", "b"]), while no entities give the idle state, not an empty
     * loaded list.
     */
    suspend fun fetchFavoriteTeamListFromEntity(entities: List<FavoriteTeamEntity>) {
        return try {
            favoriteTeamsSource.postValue(withContext(Dispatchers.Default) {
                val favoriteTeams = entities.map { it.teamId }
                if (favoriteTeams.isEmpty()) {
                    FavoriteTeamIdsState.FavoriteTeamIdsIdle.instance
                } else {
                    FavoriteTeamIdsState.FavoriteTeamIdsLoaded(favoriteTeams)
                }
            })
        } catch (e: Exception) {
            favoriteTeamsSource.postValue(FavoriteTeamIdsState.FavoriteTeamIdsFailed(e))
        }
    }

    fun fetchSeasonGetFromFirebaseQueryState(queryState: FirestoreState) {
        viewModelScope.launch {
            // Unlike fetchTeamListFromFirebaseQueryState, a QueryState here only posts Retry and
            // never reads its query.
            when (queryState) {
                is FirestoreState.LoadingState -> {
                    loadingSource.postValue(TeamListAction.Load.instance)
                    viewStateSource.postValue(TeamListAndFavoritesState.TeamListAndFavoritesLoading.instance)
                }

                is FirestoreState.QueryState -> loadingSource.postValue(TeamListAction.Retry.instance)
                is FirestoreState.ErrorState -> {
                    // The team list goes back to its loading state, so the view state observer
                    // finds no loaded teams and sets null.
                    loadingSource.postValue(TeamListAction.Refresh.instance)
                    teamListSource.postValue(TeamListState.TeamListLoading.instance)
                }

                is FirestoreState.ClearedState -> {
                    loadingSource.postValue(TeamListAction.Load.instance)
                    viewStateSource.postValue(TeamListAndFavoritesState.TeamListAndFavoritesLoading.instance)
                }

                else -> Unit
            }
        }
    }

    fun fetchTeamListFromFirebaseQueryState(queryState: FirestoreState) {
        viewModelScope.launch {
            when (queryState) {
                is FirestoreState.LoadingState -> loadingSource.postValue(TeamListAction.Load.instance)
                is FirestoreState.QueryState -> {
                    loadingSource.postValue(TeamListAction.Retry.instance)
                    // The order of actions is Retry here, then Load and Refresh from
                    // fetchTeamListFromSnapshot, all posted from this one coroutine.
                    fetchTeamListFromSnapshot(queryState.query)
                }
                is FirestoreState.ErrorState -> {
                    loadingSource.postValue(TeamListAction.Refresh.instance)
                    teamListSource.postValue(TeamListState.TeamListLoading.instance)
                }

                is FirestoreState.ClearedState -> {
                    loadingSource.postValue(TeamListAction.Load.instance)
                }

                else -> Unit
            }
        }
    }

    suspend fun fetchTeamListFromSnapshot(snapshot: QuerySnapshot) {
        return try {
            loadingSource.postValue(TeamListAction.Load.instance)

            teamListSource.postValue(withContext(Dispatchers.Default) {
                // Teams whose isEliminated is true are dropped, and null counts as not eliminated;
                // sortedBy puts null ranking positions first, so positions 3, null and 1 come out
                // as null, 1, 3.
                val teamList = snapshot.map(SnapshotMapper::toTeam)
                    .filter { item -> item.isEliminated != true }
                    .sortedBy { team -> team.fifaRanking?.position }
                // An empty result, for example when every team is eliminated, is posted as
                // loading, so the combined view state becomes null rather than an empty list.
                if (teamList.isEmpty()) {
                    TeamListState.TeamListLoading.instance
                } else {
                    TeamListState.TeamListLoaded(
                        teamList,
                    )
                }
            })
        } catch (e: Exception) {
            // currentLists treats TeamListFailed like no teams, so the combined view state is set
            // to null, not to a failed state.
            teamListSource.postValue(TeamListState.TeamListFailed(e))
        } finally {
            // This runs after both success and failure, so the last action this method posts is
            // always Refresh.
            loadingSource.postValue(TeamListAction.Refresh.instance)
        }
    }

    private fun getFavoriteTeamListViewStateObserver() = Observer<FavoriteTeamIdsState> {
        viewModelScope.launch {
            // Fires whenever favorite ids change, but a loaded view state is posted only when
            // teams are present; otherwise null is posted, so observers of
            // viewState must accept null. The value is set, not posted, so a null cannot replace a
            // loaded state before observers have seen it.
            try {
                viewStateSource.value = (withContext(Dispatchers.Default) {
                    // This read happens on Dispatchers.Default and sees each source's value at
                    // that moment; values posted but not yet delivered on the main thread are
                    // missed.
                    val (teams, favoriteTeamsIds) = currentLists()
                    if (teams.isNotEmpty()) {
                        buildViewState(teams, favoriteTeamsIds)
                    } else {
                        null
                    }
                })
            } catch (e: Exception) {
                // A failed combined state lasts only until either source emits again, because the
                // next emission sets a fresh value.
                viewStateSource.postValue(
                    TeamListAndFavoritesState.TeamListAndFavoritesFailed(
                        e,
                    ),
                )
            }
        }
    }

    private fun getTeamListViewStateObserver() = Observer<TeamListState> {
        viewModelScope.launch {
            try {
                // As in the favorites observer, a non-empty team list is enough here: teams are
                // shown with an empty favorite id list until favorites load.
                viewStateSource.value = (withContext(Dispatchers.Default) {
                    val (teams, favoriteTeamsIds) = currentLists()
                    if (teams.isNotEmpty()) {
                        buildViewState(teams, favoriteTeamsIds)
                    } else {
                        null
                    }
                })
            } catch (e: Exception) {
                viewStateSource.postValue(
                    TeamListAndFavoritesState.TeamListAndFavoritesFailed(
                        e,
                    ),
                )
            }
        }
    }

    companion object {
        // Loaded teams and favorite team ids, or empty lists when not loaded.
        private fun TeamListViewModel.currentLists(): Pair<List<Team>, List<String>> {
            val teams =
                (teamListSource.value as? TeamListState.TeamListLoaded)?.teams.orEmpty()
            val favoriteTeamsIds =
                (favoriteTeamsSource.value as? FavoriteTeamIdsState.FavoriteTeamIdsLoaded)?.favoriteTeamIds.orEmpty()
            return teams to favoriteTeamsIds
        }

        /**
         * Each team is mapped with the full favorite id list, so the output keeps the team list's
         * order and size.
         */
        private fun TeamListViewModel.buildViewState(
            teams: List<Team>,
            favoriteTeamsIds: List<String>,
        ): TeamListAndFavoritesState.TeamListAndFavoritesLoaded = TeamListAndFavoritesState.TeamListAndFavoritesLoaded(
            teams.map { team -> FavoriteTeamMapper.map(team, favoriteTeamsIds) },
            favoriteTeamsIds,
        )
    }
}
