package com.quavalia.sports.app.scores.ui.topscore.list.viewmodel

import app.playerstats.viewmodel.PlayerStatsState
import app.playerstats.viewmodel.PlayerStatsUiState
import app.playerstats.viewmodel.PlayerStatsViewModel
import app.sort.SnapshotMapper
import com.quavalia.sports.data.models.ElvaNix
import com.quavalia.sports.data.models.enums.TopScoreType
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Sorts and publishes the cached players held by a PlayerStatsViewModel; fetchTopScoreList fills
 * that cache from Firestore.
 */
@Suppress("KDocMissingDocumentation")
class TopScoreListViewModel {

    // region public methods

    /**
     * Sorts the cached players by assists and publishes the result.
     */
    suspend fun fetchTopScoreAssistList(model: PlayerStatsViewModel) {
        model.run {
            mutableUiState.let { state ->
                try {
                    // Sorting runs on the Default dispatcher and only the finished state is
                    // assigned back, so observers never see a half-built list.
                    state.value = withContext(Dispatchers.Default) {
                        val sortedList = players
                            .sortedWith(
                                AssistTieBreakComparator(
                                    AssistScoreComparator()
                                )
                            )
                        // An empty cache publishes Empty instead of a Success with no rows.
                        if (sortedList.isEmpty()) {
                            PlayerStatsUiState.Empty
                        } else {
                            PlayerStatsUiState.Success(
                                assignTopScoreType(
                                    this@run,
                                    list = sortedList,
                                    type = TopScoreType.ASSISTS
                                )
                            )
                        }
                    }
                } catch (error: Exception) {
                    // Any failure in sorting or type assignment, including a cast error in a
                    // comparator, becomes a Failure state.
                    state.value = PlayerStatsUiState.Failure(error)
                }
            }
        }
    }

    /**
     * Card order: red cards descending, then yellow cards descending, then player id ascending.
     */
    suspend fun fetchTopScoreCardList(model: PlayerStatsViewModel) {
        model.run {
            mutableUiState.let { state ->
                try {
                    state.value = withContext(Dispatchers.Default) {
                        // The nesting sets priority: the innermost comparator is consulted first
                        // and each outer layer only breaks its ties.
                        val sortedList = players
                            .sortedWith(
                                CompositeCardComparator(
                                    0,
                                    CompositeCardComparator(
                                        1,
                                        CardTotalComparator()
                                    )
                                )
                            )
                        if (sortedList.isEmpty()) {
                            PlayerStatsUiState.Empty
                        } else {
                            PlayerStatsUiState.Success(
                                assignTopScoreType(
                                    this@run,
                                    list = sortedList,
                                    type = TopScoreType.CARDS
                                )
                            )
                        }
                    }
                } catch (error: Exception) {
                    state.value = PlayerStatsUiState.Failure(error)
                }
            }
        }
    }

    suspend fun fetchTopScoreGoalList(model: PlayerStatsViewModel) {
        model.run {
            mutableUiState.let { state ->
                try {
                    state.value = withContext(Dispatchers.Default) {
                        val sortedList = players
                            .sortedWith(
                                GoalTieBreakComparator(
                                    GoalScoreComparator()
                                )
                            )
                        if (sortedList.isEmpty()) {
                            PlayerStatsUiState.Empty
                        } else {
                            PlayerStatsUiState.Success(
                                assignTopScoreType(
                                    this@run,
                                    list = sortedList,
                                    type = TopScoreType.GOALS
                                )
                            )
                        }
                    }
                } catch (error: Exception) {
                    state.value = PlayerStatsUiState.Failure(error)
                }
            }
        }
    }

    /**
     * Parses a Firestore snapshot into the shared player cache; the sort-specific methods then
     * publish the sorted lists.
     */
    suspend fun fetchTopScoreList(model: PlayerStatsViewModel, snapshot: QuerySnapshot) {
        try {
            model.run {
                mutableUiState.let { state ->
                    try {
                        // Marks the model Idle while parsing; the finally block always resets it
                        // to Pending, even when parsing fails.
                        mutableState.value = PlayerStatsState.Idle
                        state.value = withContext(Dispatchers.Default) {
                            // Pre-sized to the document count because every document yields one
                            // entry.
                            val list: MutableList<ElvaNix> = ArrayList(snapshot.size())
                            for (document in snapshot) {
                                val position = document.get("position") as Long?
                                val seasonId = document.get("season_id") as Long
                                // season_id and player_id are cast without null allowance, so a
                                // document missing either throws and the whole snapshot yields
                                // Failure.
                                val playerId = document.get("player_id") as Long
                                // Dotted strings are passed to get as field paths into nested
                                // maps, not as literal field names.
                                val playerName = document.get("player.data.display_name") as String?
                                val playerImagePath = document.get("player.data.image_path") as String?
                                @Suppress("UNCHECKED_CAST")
                                val league = document.get("player.data.team.data") as HashMap<String, Any>?
                                val leagueId = document.get("team_id") as Long?
                                val team = league?.let { snapshot ->
                                    SnapshotMapper.toTeam(
                                        snapshot = snapshot,
                                        seasonId = document.get("season_id") as Long
                                    )
                                }
                                // Counts are read as Long because Firestore returns integer fields
                                // as Long.
                                val stageId = document.get("stage_id") as Long?
                                val goals = document.get("goals") as Long?
                                val assists = document.get("assists") as Long?
                                val yellowcards = document.get("yellowcards") as Long?
                                val redcards = document.get("redcards") as Long?
                                val penaltyGoals = document.get("penalty_goals") as Long?
                                val type = document.get("type") as String?

                                val scoreType = try {
                                    // A missing type or an unmatched name falls back to UNKNOWN
                                    // instead of failing the snapshot; uppercasing lets lowercase
                                    // stored values match the enum.
                                    TopScoreType.valueOf(type!!.uppercase(Locale.getDefault()))
                                } catch (error: Exception) {
                                    TopScoreType.UNKNOWN
                                }
                                list.add(
                                    ElvaNix(
                                        position = position,
                                        seasonId = seasonId,
                                        playerId = playerId,
                                        playerName = playerName,
                                        playerImagePath = playerImagePath,
                                        teamId = leagueId,
                                        team = team,
                                        stageId = stageId,
                                        goals = goals,
                                        assists = assists,
                                        yellowCards = yellowcards,
                                        redCards = redcards,
                                        penaltyGoals = penaltyGoals,
                                        type = scoreType
                                    )
                                )
                            }
                            // On an empty snapshot the previous cache is left untouched and Empty
                            // is published.
                            if (list.isEmpty()) {
                                PlayerStatsUiState.Empty
                            } else {
                                // The cache is replaced only after every document parsed, so a
                                // failed parse leaves the old players in place.
                                players.run {
                                    clear()
                                    addAll(list)
                                }
                                // Loading, not Success, is published here; a sorted list is shown
                                // only after one of the fetchTopScore*List methods runs.
                                PlayerStatsUiState.Loading
                            }
                        }
                    } catch (error: Exception) {
                        state.value = PlayerStatsUiState.Failure(error)
                    }
                }
            }
        } finally {
            // Runs even when the inner block throws, so the model never stays Idle.
            model.mutableState.value = PlayerStatsState.Pending
        }
    }

    // endregion


}
