package com.quavalia.sports.app.scores.ui.player.get.stats.viewmodel

import app.player.stats.state.PlayerStatsEvent
import app.player.stats.state.PlayerStatsState
import app.player.stats.state.PlayerStatsViewModel
import app.sort.PlayerSnapshotMapper
import com.quavalia.sports.data.models.Season
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Maps a player document snapshot into the stats state, picking one league per name
 * and, for each league, its seasons and the season to show first.
 * Shows the loading indicator while working and hides it afterwards.
 */
open class FetchPlayerFromSnapshot(
    private val holder: PlayerStatsViewModel,
    private val snapshot: DocumentSnapshot,
    private val playerId: String,
) {
    open suspend fun fetch() {
        try {
            holder.events.value = PlayerStatsEvent.Reload

            val preferences = holder.preferences
            // Zero is the fallback when no season is saved; it only matches a season whose id is
            // zero, otherwise the first season is the default.
            val preferenceSeasonId: Long = preferences.getLong("currentSeasonId", 0L)

            holder.mutableState.value = withContext(Dispatchers.Default) {
                val player = PlayerSnapshotMapper.map(snapshot, 0L)

                val playerStats = player.stats
                // Keeps only leagues whose leagueId equals playerId parsed as a number, so a
                // non-numeric playerId throws and ends in the Error state. The first league seen
                // under each name is kept.
                val distinctLeagues = playerStats
                    ?.mapNotNull { it.league }
                    ?.filter { league -> league.leagueId == playerId.toLong() }
                    ?.groupBy { it.name }
                    ?.values
                    ?.map { leagues -> leagues.first() }

                // Build seasons and default seasons for each league
                val seasons = mutableMapOf<Long, List<Season>?>()
                val defaultSeasons = mutableMapOf<Long, Season>()

                // When stats is null, distinctLeagues is null and both maps stay empty.
                distinctLeagues?.forEach { league ->
                    val leagueSeasons = playerStats
                        ?.mapNotNull { it.season }
                        ?.filter { season -> season.leagueId == league.leagueId }
                        ?.sortedByDescending { it.name }
                        ?.groupBy { it.name }
                        ?.values
                        ?.map { seasonsList -> seasonsList.first() }

                    // Seasons are sorted by name descending before grouping, so each league's list
                    // starts with the greatest name and holds one season per name.
                    seasons[league.leagueId] = leagueSeasons

                    // first() throws on an empty list, so a league with no matching seasons ends
                    // the whole fetch in the Error state.
                    leagueSeasons?.let { seasonsList ->
                        val currentSeason = seasonsList.find { season -> season.id == (preferenceSeasonId) }
                                ?: seasonsList.first()
                        defaultSeasons[league.leagueId] = currentSeason
                    }
                }

                PlayerStatsState.Loaded(
                    player = player,
                    uniqueLeagues = distinctLeagues,
                    leaguesWithSeasons = seasons,
                    defaultLeaguesWithSeasons = defaultSeasons,
                )
            }
        } catch (e: Exception) {
            holder.mutableState.value = PlayerStatsState.Error(e)
        } finally {
            // Runs on success and on failure, so the loading indicator is always dismissed.
            holder.events.value = PlayerStatsEvent.Dismiss
        }
    }
}
