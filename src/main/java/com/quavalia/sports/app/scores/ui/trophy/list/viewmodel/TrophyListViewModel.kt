/*
 * Turns Firestore documents and trophy lists into result LiveData for the trophy list screen, with
 * each result stream paired with a status stream. Each fetch method launches on viewModelScope and
 * sets the values in a fixed order. The status is set to Idle first, then the result becomes Data
 * or Error, and the finally block sets the status to Loading. Exceptions from mapping or sorting
 * are caught and published as Error instead of escaping the coroutine.
 */
package com.quavalia.sports.app.scores.ui.trophy.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sort.PlayerSnapshotMapper
import app.sort.SnapshotMapper
import app.result.state.PlayerLoadState
import app.result.state.PlayerResult
import app.result.state.TeamLoadState
import app.result.state.TeamResult
import app.result.state.TrophyLoadState
import app.result.state.TrophyResult
import com.quavalia.sports.data.models.Trophy
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.launch

class TrophyListViewModel : ViewModel() {

    /**
     * The mutable holders stay private, and observers only get the read-only LiveData views
     * declared beside them.
     */
    private val mutablePlayer = MutableLiveData<PlayerResult>()
    val player: LiveData<PlayerResult> = mutablePlayer
    private val playerStatus = MutableLiveData<PlayerLoadState>()
    val playerStatusLive: LiveData<PlayerLoadState> = playerStatus

    private val mutableTeam = MutableLiveData<TeamResult>()
    val team: LiveData<TeamResult> = mutableTeam
    private val teamStatus = MutableLiveData<TeamLoadState>()
    val teamStatusLive: LiveData<TeamLoadState> = teamStatus

    private val mutableTrophies = MutableLiveData<TrophyResult>()
    val trophies: LiveData<TrophyResult> = mutableTrophies
    private val trophiesStatus = MutableLiveData<TrophyLoadState>()
    val trophiesStatusLive: LiveData<TrophyLoadState> = trophiesStatus

    fun fetchPlayerFromSnapshot(snapshot: DocumentSnapshot) {
        viewModelScope.launch {
            try {
                playerStatus.value = PlayerLoadState.Idle.INSTANCE
                // Any exception the mapper throws skips the Data value and is published as
                // PlayerResult.Error.
                val player = PlayerSnapshotMapper.map(snapshot, 0L)
                mutablePlayer.value = PlayerResult.Data(player)
            } catch (exception: Exception) {
                mutablePlayer.value = PlayerResult.Error(exception)
            } finally {
                playerStatus.value = PlayerLoadState.Loading.INSTANCE
            }
        }
    }

    fun fetchTeamFromSnapshot(snapshot: DocumentSnapshot) {
        viewModelScope.launch {
            try {
                teamStatus.value = TeamLoadState.Idle.INSTANCE
                // A mapping failure here becomes TeamResult.Error, and teamStatus is still updated
                // in finally.
                val team = SnapshotMapper.toTeam(snapshot)
                mutableTeam.value = TeamResult.Data(team)
            } catch (exception: Exception) {
                mutableTeam.value = TeamResult.Error(exception)
            } finally {
                teamStatus.value = TeamLoadState.Loading.INSTANCE
            }
        }
    }

    /**
     * leagueId.toLong() runs inside the comparator, so with two or more trophies a non-numeric id
     * throws NumberFormatException and ends as TrophyResult.Error. Take leagueId "5" and trophies
     * with league ids 7, 5 and 3: they sort as 5, 3, 7, because the match sorts true first and the
     * rest follow by ascending id.
     */
    fun fetchTrophyList(
        trophyList: List<Trophy>?,
        leagueId: String,
    ) {
        viewModelScope.launch {
            try {
                trophiesStatus.value = TrophyLoadState.Idle.INSTANCE
                // Trophies of the given league first, then by league id and status
                val comparator = compareByDescending<Trophy> { it.leagueId == leagueId.toLong() }
                    .thenBy { it.leagueId }
                    .thenBy { it.status }
                val trophies = trophyList?.sortedWith(comparator)
                // A null list and an empty list both publish TrophyResult.Loading rather than an
                // empty Data.
                if (trophies.isNullOrEmpty()) {
                    mutableTrophies.value = TrophyResult.Loading.INSTANCE
                } else {
                    trophies
                        .map { trophy ->
                            val seasonTrophies =
                                buildSeasonNamesList(trophy)
                            if (seasonTrophies.isNotEmpty()) {
                                // Each season line is prefixed with a newline, so the text starts
                                // with one. Seasons "2020" and "2021" give "\n- 2020\n- 2021".
                                // mask 0xFF keeps every field but the description
                                Trophy.copy(
                                    trophy, null, null, null, 0L, null, 0L, null, null,
                                        buildString {
                                            seasonTrophies
                                                .forEach { season ->
                                                    append('\n')
                                                    append("- ")
                                                    append(season)
                                                }
                                        },
                                    0xFF
                                )
                            } else {
                                // With no season names, the description argument is null and the
                                // mask passed differs from the branch above.
                                Trophy.copy(trophy, null, null, null, 0L, null, 0L, null, null, null, 0x1FF)
                            }
                        }.let { seasons ->
                            mutableTrophies.value = TrophyResult.Data(seasons)
                        }
                }
            } catch (exception: Exception) {
                mutableTrophies.value = TrophyResult.Error(exception)
            } finally {
                trophiesStatus.value = TrophyLoadState.Loading.INSTANCE
            }
        }
    }

    /**
     * Gathers the names from seasons and nonSportmonkSeasons, skipping either list when it is null
     * and keeping duplicates.
     */
    private fun buildSeasonNamesList(trophy: Trophy): List<String> {
        val sportmonkSeasons = trophy.seasons?.map { it.name }
        val nonSportmonkSeasons = trophy.nonSportmonkSeasons?.map { it.seasonName }
        val allSeasonNames =
            ArrayList<String>()
                .apply {
                    sportmonkSeasons?.let { this.addAll(it) }
                    nonSportmonkSeasons?.let { this.addAll(it) }
                }
        // Names sort as plain strings, so "10" comes before "9" while "2020" comes before "2021".
        if (allSeasonNames.size > 1) allSeasonNames.sortWith(compareBy { it })
        return allSeasonNames
    }
}
