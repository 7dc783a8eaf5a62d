/*
 * Turns a player document snapshot into the stats screen's state. That state holds the player, the
 * leagues to list, each league's seasons and the season to open first, chosen with the season id
 * stored in preferences. Reload goes out before the work and Dismiss after it, whatever the
 * outcome.
 */
package app.player.stats.state

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sort.PlayerSnapshotMapper
import com.google.firebase.firestore.DocumentSnapshot
import com.quavalia.sports.data.models.Season
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerStatsGetViewModel(val preferences: SharedPreferences) : ViewModel() {
    val mutableState = MutableLiveData<PlayerStatsState>()
    val state: LiveData<PlayerStatsState> = mutableState
    val events = MutableLiveData<PlayerStatsEvent>()

    /**
     * Maps a player document snapshot into the stats state, picking one league per name
     * and, for each league, its seasons and the season to show first.
     * Shows the loading indicator while working and hides it afterwards.
     */
    fun fetchPlayerFromSnapshot(snapshot: DocumentSnapshot, playerId: String) {
        viewModelScope.launch {
            try {
                events.value = PlayerStatsEvent.Reload.instance

                val preferences = preferences
                // Read on the main thread before switching dispatchers. It is 0 when nothing is
                // stored, which then falls back to each league's first season unless some season's
                // id is 0.
                val preferenceSeasonId: Long = preferences.getLong("currentSeasonId", 0L)

                mutableState.value = withContext(Dispatchers.Default) {
                    val player = PlayerSnapshotMapper.map(snapshot, 0L)

                    val playerStats = player.stats
                    // Keeps the first league seen per name, in the order the stats list them.
                    // playerId must parse as a Long or toLong throws and the catch posts Error.
                    // With no stats the result is null and both maps stay empty.
                    val distinctLeagues = playerStats
                        ?.mapNotNull { it.league }
                        ?.filter { league -> league.id == playerId.toLong() }
                        ?.groupBy { it.name }
                        ?.values
                        ?.map { leagues -> leagues.first() }

                    // Build seasons and default seasons for each league
                    val seasons = mutableMapOf<Long, List<Season>?>()
                    val defaultSeasons = mutableMapOf<Long, Season>()

                    // Within a league, seasons are sorted by name descending and the first per
                    // name is kept, so with names 2021/2022 and 2023/2024 the list starts at
                    // 2023/2024.
                    distinctLeagues?.forEach { league ->
                        val leagueSeasons = playerStats
                            ?.mapNotNull { it.season }
                            ?.filter { season -> season.leagueId == league.id }
                            ?.sortedByDescending { it.name }
                            ?.groupBy { it.name }
                            ?.values
                            ?.map { seasonsList -> seasonsList.first() }

                        seasons[league.id] = leagueSeasons

                        // The stored season wins when it belongs to this league, otherwise the top
                        // of the list. A league with no matching season gives an empty list, so
                        // first() throws NoSuchElementException and the state becomes Error.
                        leagueSeasons?.let { seasonsList ->
                            val currentSeason = seasonsList.find { season -> season.id == (preferenceSeasonId) }
                                    ?: seasonsList.first()
                            defaultSeasons[league.id] = currentSeason
                        }
                    }

                    PlayerStatsState.Data(
                        player,
                        distinctLeagues,
                        seasons,
                        defaultSeasons,
                    )
                }
            } catch (e: Exception) {
                mutableState.value = PlayerStatsState.Error(e)
            } finally {
                events.value = PlayerStatsEvent.Dismiss.instance
            }
        }
    }
}
