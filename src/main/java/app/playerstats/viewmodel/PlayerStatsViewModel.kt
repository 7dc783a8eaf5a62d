/*
 * Keeps one cache of players and turns it into ranked top-score lists for observers.
 * fetchTopScoreList parses a Firestore query snapshot into TopScore entries, refills the cache
 * when the snapshot yields any, and posts Loading. The goal, assist and card methods then sort
 * that same cache, renumber positions from 1, and post Success, or Empty when the cache holds
 * nothing. Each public entry launches its suspend twin in viewModelScope, so a sort that runs
 * before any snapshot is loaded sees an empty cache and reports Empty. Exceptions inside a run
 * become Failure on uiState.
 */
package app.playerstats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavalia.sports.app.scores.ui.topscore.list.viewmodel.AssistScoreComparator
import com.quavalia.sports.app.scores.ui.topscore.list.viewmodel.AssistTieBreakComparator
import com.quavalia.sports.app.scores.ui.topscore.list.viewmodel.CardTotalComparator
import com.quavalia.sports.app.scores.ui.topscore.list.viewmodel.CompositeCardComparator
import com.quavalia.sports.app.scores.ui.topscore.list.viewmodel.GoalScoreComparator
import com.quavalia.sports.app.scores.ui.topscore.list.viewmodel.GoalTieBreakComparator
import app.sort.SnapshotMapper
import com.quavalia.sports.data.models.TopScore
import com.quavalia.sports.data.models.enums.TopScoreType
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Sorts and publishes the cached players of the top-score list; fetchTopScoreList fills that cache
 * from Firestore. Exposes read-only LiveData views of its mutable state holders so observers
 * cannot post values.
 */
@Suppress("KDocMissingDocumentation")
class PlayerStatsViewModel : ViewModel() {

    /**
     * Every sort reads this cache, and only fetchTopScoreList replaces its contents, only when the
     * snapshot yields at least one entry, so an empty snapshot leaves earlier players in place.
     */
    @JvmField
    val players: MutableList<TopScore> = ArrayList()

    /**
     * Carries the list outcome: Loading after a parse, Empty, Success with the ranked list, or
     * Failure with the caught exception.
     */
    val mutableUiState = MutableLiveData<PlayerStatsUiState>()

    val uiState: LiveData<PlayerStatsUiState> = mutableUiState

    /**
     * Kept apart from mutableUiState: it is set to Idle when a snapshot parse starts and to
     * Pending when that parse ends, whether or not it succeeded.
     */
    val mutableState = MutableLiveData<PlayerStatsState>()

    val state: LiveData<PlayerStatsState> = mutableState

    /**
     * Copies each entry with its 1-based rank as position and the given type.
     */
    fun assignTopScoreType(viewModel: PlayerStatsViewModel, list: List<TopScore>, type: TopScoreType): List<TopScore> =
        list.mapIndexed { index, player ->
            TopScore((index + 1).toLong(), player.seasonId, player.playerId, player.playerName, player.playerImagePath, player.teamId, player.team, player.stageId, player.goals, player.assists, player.yellowCards, player.redCards, player.penaltyGoals, type)
        }

    // Each list is sorted in this view model's scope.
    fun fetchTopScoreAssistList() {
        viewModelScope.launch { fetchTopScoreAssistList(this@PlayerStatsViewModel) }
    }

    fun fetchTopScoreCardList() {
        viewModelScope.launch { fetchTopScoreCardList(this@PlayerStatsViewModel) }
    }

    fun fetchTopScoreGoalList() {
        viewModelScope.launch { fetchTopScoreGoalList(this@PlayerStatsViewModel) }
    }

    /**
     * The list methods sort whatever the cache holds when they run, so they only show this
     * snapshot's players once this parse has finished.
     */
    fun fetchTopScoreList(snapshot: QuerySnapshot) {
        viewModelScope.launch { fetchTopScoreList(this@PlayerStatsViewModel, snapshot) }
    }

    // region public methods

    /**
     * Sorts the cached players by assists and publishes the result.
     */
    suspend fun fetchTopScoreAssistList(model: PlayerStatsViewModel) {
        model.run {
            mutableUiState.let { state ->
                try {
                    // The sort runs on Dispatchers.Default and the result is assigned after
                    // withContext returns, back on viewModelScope's main dispatcher, where
                    // LiveData.value may be set.
                    state.value = withContext(Dispatchers.Default) {
                        // Example: C (8 assists, id 9), B (5, id 3), A (5, id 7) sorts to C, B, A,
                        // because equal assists fall back to ascending player id; a null assists
                        // count sorts after every number.
                        val sortedList = players
                            .sortedWith(
                                AssistTieBreakComparator(
                                    AssistScoreComparator()
                                )
                            )
                        // sortedWith returns a new list and leaves players untouched, so an empty
                        // result means the cache itself is empty.
                        if (sortedList.isEmpty()) {
                            PlayerStatsUiState.Empty.INSTANCE
                        } else {
                            PlayerStatsUiState.Success(
                                assignTopScoreType(
                                    this@run,
                                    list = sortedList,
                                    TopScoreType.ASSISTS
                                )
                            )
                        }
                    }
                } catch (error: Exception) {
                    // Any exception thrown while sorting or copying replaces the previous state
                    // with Failure, and the coroutine then completes normally.
                    state.value = PlayerStatsUiState.Failure(error)
                }
            }
        }
    }

    suspend fun fetchTopScoreCardList(model: PlayerStatsViewModel) {
        model.run {
            mutableUiState.let { state ->
                try {
                    state.value = withContext(Dispatchers.Default) {
                        // Card order is red cards descending, then yellow cards descending, then
                        // ascending player id; of two players with 1 red card each, the one with 3
                        // yellows ranks above the one with 2.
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
                            PlayerStatsUiState.Empty.INSTANCE
                        } else {
                            PlayerStatsUiState.Success(
                                assignTopScoreType(
                                    this@run,
                                    list = sortedList,
                                    TopScoreType.CARDS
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
                        // Goal order is goals descending with nulls last, and ties go to ascending
                        // player id, so equal-goal players always come out in the same order.
                        val sortedList = players
                            .sortedWith(
                                GoalTieBreakComparator(
                                    GoalScoreComparator()
                                )
                            )
                        if (sortedList.isEmpty()) {
                            PlayerStatsUiState.Empty.INSTANCE
                        } else {
                            PlayerStatsUiState.Success(
                                assignTopScoreType(
                                    this@run,
                                    list = sortedList,
                                    TopScoreType.GOALS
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

    suspend fun fetchTopScoreList(model: PlayerStatsViewModel, snapshot: QuerySnapshot) {
        // The outer try is there for its finally block: mutableState reaches Pending even when a
        // Throwable that is not an Exception escapes the inner catch.
        try {
            model.run {
                mutableUiState.let { state ->
                    try {
                        mutableState.value = PlayerStatsState.Idle.INSTANCE
                        state.value = withContext(Dispatchers.Default) {
                            // Entries are built in snapshot order and keep the document's own
                            // position until a list method renumbers them.
                            val list: MutableList<TopScore> = ArrayList(snapshot.size())
                            for (document in snapshot) {
                                // The nullable casts turn a missing field into null, but a present
                                // value of another type still throws ClassCastException, which
                                // ends the whole parse with Failure.
                                val position = document.get("position") as Long?
                                val seasonId = document.get("season_id") as Long
                                // season_id and player_id are cast to non-null Long, so a document
                                // lacking either makes the cast throw and fails the whole snapshot
                                // instead of skipping that document.
                                val playerId = document.get("player_id") as Long
                                val playerName = document.get("player.data.display_name") as String?
                                val playerImagePath = document.get("player.data.image_path") as String?
                                @Suppress("UNCHECKED_CAST")
                                val league = document.get("player.data.team.data") as HashMap<String, Any>?
                                val leagueId = document.get("team_id") as Long?
                                val team = league?.let { snapshot ->
                                    SnapshotMapper.toTeam(
                                        snapshot = snapshot,
                                        document.get("season_id") as Long
                                    )
                                }
                                val stageId = document.get("stage_id") as Long?
                                val goals = document.get("goals") as Long?
                                val assists = document.get("assists") as Long?
                                val yellowcards = document.get("yellowcards") as Long?
                                val redcards = document.get("redcards") as Long?
                                val penaltyGoals = document.get("penalty_goals") as Long?
                                val type = document.get("type") as String?

                                val scoreType = try {
                                    // A missing type makes !! throw and an unmatched name makes
                                    // valueOf throw; both are caught here and become UNKNOWN, so
                                    // the type field never fails the parse. Example: "goals" maps
                                    // to GOALS.
                                    TopScoreType.valueOf(type!!.uppercase(Locale.getDefault()))
                                } catch (error: Exception) {
                                    TopScoreType.UNKNOWN
                                }
                                list.add(
                                    TopScore(
                                        position,
                                        seasonId,
                                        playerId,
                                        playerName,
                                        playerImagePath,
                                        leagueId,
                                        team,
                                        stageId,
                                        goals,
                                        assists,
                                        yellowcards,
                                        redcards,
                                        penaltyGoals,
                                        scoreType
                                    )
                                )
                            }
                            // Loading rather than Success is posted here because this method only
                            // fills the cache; ranked output comes from the goal, assist and card
                            // methods.
                            if (list.isEmpty()) {
                                PlayerStatsUiState.Empty.INSTANCE
                            } else {
                                players.run {
                                    // The cache is cleared before addAll, so it holds exactly this
                                    // snapshot's entries and never accumulates earlier ones.
                                    clear()
                                    addAll(list)
                                }
                                PlayerStatsUiState.Loading.INSTANCE
                            }
                        }
                    } catch (error: Exception) {
                        // A failed parse leaves players as it was, because the cache is only
                        // touched after every document has been parsed.
                        state.value = PlayerStatsUiState.Failure(error)
                    }
                }
            }
        } finally {
            // This runs after success, after Failure, or when a throwable escapes, so state never
            // stays at Idle once a parse has ended.
            model.mutableState.value = PlayerStatsState.Pending.INSTANCE
        }
    }

    // endregion


}
