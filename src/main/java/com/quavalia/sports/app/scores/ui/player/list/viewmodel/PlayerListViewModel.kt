/*
 * Turns a Team or a Firestore DocumentSnapshot into UI state held in four LiveData streams, each
 * exposed read-only over a private mutable one. Each fetch method runs in viewModelScope on the
 * main thread and sets one status stream to Idle first and to Loading in finally. That status
 * therefore ends at Loading whether the work succeeded or failed, while the result or error goes
 * to a separate stream.
 */
package com.quavalia.sports.app.scores.ui.player.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sort.SnapshotMapper
import app.scores.ui.team.state.PlayerListState
import app.scores.ui.team.state.SeasonState
import app.scores.ui.team.state.TeamDetailState
import app.scores.ui.team.state.TeamState
import com.quavalia.sports.data.models.AppModel
import com.quavalia.sports.data.models.PlayerSeason
import com.quavalia.sports.data.models.Team
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerListViewModel : ViewModel() {

    private val mutableTeamDetail = MutableLiveData<TeamDetailState>()
    val teamDetail: LiveData<TeamDetailState> = mutableTeamDetail

    private val mutableSeasonState = MutableLiveData<SeasonState>()
    val seasonState: LiveData<SeasonState> = mutableSeasonState

    private val mutablePlayers = MutableLiveData<PlayerListState>()
    val players: LiveData<PlayerListState> = mutablePlayers

    private val mutableTeamState = MutableLiveData<TeamState>()
    val teamState: LiveData<TeamState> = mutableTeamState

    fun fetchPlayerList(
        team: Team
    ) {
        viewModelScope.launch {
            try {
                mutableTeamState.value = TeamState.Idle.INSTANCE
                // Players with lineups first, then ordered by their lineups; the coach leads a non-empty list
                val descending=Comparator<PlayerSeason>{ o1, o2 -> compareValues(o2.lineups != null, o1.lineups != null) }
                // The sort and list build run on Dispatchers.Default; the result is assigned after
                // withContext returns to the main thread, where setting value directly is allowed.
                mutablePlayers.value =
                    withContext(Dispatchers.Default) {
                        val data = buildList<AppModel> {
                            // After the null check, players are ordered by ascending lineups:
                            // lineups 5, null and 2 give 2, 5, null, and pairs that compare equal
                            // keep their original order because sortedWith is stable.
                            val players = team.players.orEmpty().sortedWith { p1, p2 ->
                                        descending.compare(p1, p2)
                                        .takeIf { it != 0 }
                                        ?: compareValues(p1.lineups, p2.lineups)
                            }
                            players.takeIf { players.isNotEmpty() }?.let {
                                team.coach?.let { add(it) }
                                addAll(players)
                            }
                        }
                        // An empty list, including a team with a coach but no players, is reported
                        // as Loading rather than as empty Data.
                        if (data.isEmpty()) PlayerListState.Loading.INSTANCE else PlayerListState.Data(data)
                    }
            } catch (e: Exception) {
                mutablePlayers.value = PlayerListState.Error(e)
            } finally {
                mutableTeamState.value = TeamState.Loading.INSTANCE
            }
        }
    }


    fun fetchTeamFromSnapshot(
        snapshot: DocumentSnapshot
    ) {
        viewModelScope.launch {
            try {
                mutableSeasonState.value = SeasonState.Idle.INSTANCE

                // Mapping runs on the main thread; any exception it throws is reported as
                // TeamDetailState.Error.
                val team = SnapshotMapper.toTeam(snapshot)

                mutableTeamDetail.value = TeamDetailState.Data(team)

            } catch (e: Exception) {
                mutableTeamDetail.value = TeamDetailState.Error(e)
            } finally {
                mutableSeasonState.value = SeasonState.Loading.INSTANCE
            }
        }
    }
}
