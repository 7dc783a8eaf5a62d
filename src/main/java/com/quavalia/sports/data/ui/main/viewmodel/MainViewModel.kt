/*
 * Holds the state for in-app review prompts, league, season, team-list and news data mapped from
 * Firestore snapshots, and favourite teams kept in a local database. Each public method launches a
 * coroutine in viewModelScope and reports its outcome by setting a private MutableLiveData exposed
 * as read-only LiveData. Exceptions are caught and turned into error states rather than thrown to
 * the caller. Season loading takes two steps: the query methods hand a Firestore query to
 * seasonRequest and keep the chosen season id in preferences, while fetchSeasonFromSnapshot turns
 * a returned snapshot into a SeasonEvent. Favourite changes write the database, refresh the
 * favourite list, then subscribe to or unsubscribe from messaging topics built from the team name
 * and id.
 */
package com.quavalia.sports.data.ui.main.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.firestore.FirestoreLiveData
import app.favorites.model.FavoriteTeamEntity
import app.favorites.result.ActionResult
import app.favorites.result.FavoriteTeamsResult
import app.favorites.result.VoidResult
import app.league.state.LeagueLoadState
import app.league.state.LeagueResult
import app.news.state.NewsState
import app.review.flow.state.ReviewFlowResult
import app.review.state.ReviewState
import app.season.state.SeasonEvent
import app.season.state.SeasonRequestState
import app.sort.PlayerSnapshotMapper
import app.sort.SnapshotMapper
import app.teams.state.TeamListResult
import app.teams.state.TeamListState
import app.ui.navigation.documentToNews
import app.ui.navigation.documentToSeason
import com.quavalia.sports.data.database.local.AppDatabase
import com.quavalia.sports.data.models.News
import com.quavalia.sports.data.models.Season
import com.quavalia.sports.data.models.Team
import com.quavalia.sports.data.models.enums.LanguageType
import com.quavalia.sports.data.models.enums.ReviewFlowType
import com.quavalia.sports.data.models.enums.custom.TopicTeamType
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The constructor receives every dependency, so one instance works against the given Firestore,
 * remote config, preferences, review manager and database.
 */
class MainViewModel(
    // Firestore
    val firestore: FirebaseFirestore,
    private val remoteConfig: FirebaseRemoteConfig,
    val preferences: SharedPreferences,
    private val reviewManager: ReviewManager,
    private val database: AppDatabase
) : ViewModel() {
    // region Review Request
    private val reviewStateData = MutableLiveData<ReviewState>()
    val reviewState: LiveData<ReviewState> get() = reviewStateData
    private val reviewFlowData = MutableLiveData<ReviewFlowResult>()
    /**
     * A review is offered only when both the remote flag and the per-flow preference are true; the
     * preference defaults to true, so a flow that has never completed counts as enabled.
     */
    fun getReviewInfo(reviewFlowType: ReviewFlowType) {
        viewModelScope.launch {
            try {
                val inAppReviewEnabled = remoteConfig.getBoolean("in_app_review_enabled")
                val reviewFlowEnabled = preferences.getBoolean(reviewFlowType.key, true)

                if (inAppReviewEnabled && reviewFlowEnabled) {
                    // This suspends until the review manager returns review info; if that request
                    // fails, the catch below reports Failure for the same flow type.
                    val info = reviewManager.requestReview()
                    reviewStateData.value = ReviewState.Available(info, reviewManager, reviewFlowType)
                } else {
                    // At least one of the two flags is false here, and both are passed on so the
                    // observer can tell which one blocked the prompt.
                    val isRemoteEnabled = inAppReviewEnabled
                    // The double negation leaves the value unchanged, so this equals the stored
                    // preference flag.
                    val isPreferencesEnabled = !(!reviewFlowEnabled)
                    reviewStateData.value = ReviewState.Unavailable(reviewFlowType, isRemoteEnabled, isPreferencesEnabled)
                }
            } catch (e: Exception) {
                reviewStateData.value = ReviewState.Failure(e, reviewFlowType)
            }
        }
    }

    fun setSuccessReviewFlow(reviewFlowType: ReviewFlowType) {
        viewModelScope.launch {
            try {
                val editor = preferences.edit()
                // Storing false under the flow's key makes later getReviewInfo calls for this flow
                // type report Unavailable with the preferences flag false.
                editor.putBoolean(reviewFlowType.key, false).apply()
                editor.commit()
                reviewFlowData.value = ReviewFlowResult.ReviewFlowSuccess(reviewFlowType)
            } catch (e: Exception) {
                reviewFlowData.value = ReviewFlowResult.ReviewFlowError(e, reviewFlowType)
            }
        }
    }
    // endregion

    // region League request
    val leaguesCollection = firestore.collection("leagues")
    val leagueRequest = FirestoreLiveData()
    private val leagueData = MutableLiveData<LeagueResult>()
    val leagueLiveData: LiveData<LeagueResult> get() = leagueData
    private val leagueLoadState = MutableLiveData<LeagueLoadState>()

    fun fetchLeagueFromSnapshot(document: DocumentSnapshot) {
        viewModelScope.launch {
            try {
                // Loading is set before mapping, and the finally block always resets the state to
                // Idle, whether mapping succeeds or throws.
                leagueLoadState.value = LeagueLoadState.Loading.INSTANCE
                val league = PlayerSnapshotMapper.toLeague(document)
                leagueData.value = LeagueResult.Success(league)
            } catch (exception: Exception) {
                leagueData.value = LeagueResult.Failure(exception)
            } finally {
                leagueLoadState.value = LeagueLoadState.Idle.INSTANCE
            }
        }
    }
    // endregion

    // region Season Request
    val seasonsCollection = firestore.collection("seasons")
    val seasonRequest = FirestoreLiveData()
    private val seasonData = MutableLiveData<SeasonEvent>()
    val seasonLiveData: LiveData<SeasonEvent> get() = seasonData
    private val seasonLoadState = MutableLiveData<SeasonRequestState>()

    fun getSeasonFromFirestore(leagueId: String) {
        viewModelScope.launch {
            try {
                // Zero means no season id has been saved yet, because
                // getSeasonFromFirestoreBySeason is the only method here that writes this key.
                val currentSeasonId = preferences.getLong("currentSeasonId", 0)
                // With no saved id and leagueId "12", the query matches documents whose league_id
                // is 12L and whose is_current_season is true; with a saved id of 7, it matches id
                // 7 whatever the league.
                val query = if (currentSeasonId == 0L) {
                    // A non-numeric leagueId makes toLong throw NumberFormatException, which the
                    // catch turns into SeasonError.
                    seasonsCollection
                        .whereEqualTo("league_id", leagueId.toLong())
                        .whereEqualTo("is_current_season", true)
                } else {
                    seasonsCollection.whereEqualTo("id", currentSeasonId)
                }
                // This method only sets the query; the season data itself is produced when a
                // snapshot is passed to fetchSeasonFromSnapshot.
                seasonRequest.setQuery(query)
            } catch (exception: Exception) {
                seasonData.value = SeasonEvent.SeasonError(exception)
            }
        }
    }

    fun getSeasonFromFirestoreBySeason(season: Season) {
        viewModelScope.launch {
            try {
                // Saving the id makes later getSeasonFromFirestore calls query this season
                // directly instead of the league's current season.
                preferences.edit().putLong("currentSeasonId", season.id).apply()

                val query = seasonsCollection.whereEqualTo("id", season.id)
                seasonRequest.setQuery(query)
            } catch (exception: Exception) {
                seasonData.value = SeasonEvent.SeasonError(exception)
            }
        }
    }

    fun fetchSeasonFromSnapshot(querySnapshot: QuerySnapshot) {
        viewModelScope.launch {
            try {
                seasonLoadState.value = SeasonRequestState.SeasonRequestLoading.INSTANCE

                // Only the first document is used and any others are ignored; an empty snapshot
                // makes the non-null assertion throw, which becomes SeasonError.
                val season = documentToSeason(querySnapshot.firstOrNull()!!)

                seasonData.value = SeasonEvent.SeasonLoaded(season)
            } catch (exception: Exception) {
                seasonData.value = SeasonEvent.SeasonError(exception)
            } finally {
                // The finally block resets the load state to SeasonRequestEmpty after both success
                // and failure.
                seasonLoadState.value = SeasonRequestState.SeasonRequestEmpty.INSTANCE
            }
        }
    }
    // endregion

    // region Team List
    val pendingRequest = FirestoreLiveData()

    private val teamListData = MutableLiveData<TeamListResult>()
    val teamListLiveData: LiveData<TeamListResult> get() = teamListData
    private val teamListLoadState = MutableLiveData<TeamListState>()

    fun fetchTeamListFromSnapshot(querySnapshot: QuerySnapshot) {
        viewModelScope.launch {
            try {
                teamListLoadState.value = TeamListState.TeamListLoading.INSTANCE

                // Mapping runs on the Default dispatcher, and the result is assigned back on the
                // launching context, so the LiveData is set with value rather than postValue.
                val teamListResult = withContext(Dispatchers.Default) {
                    // Capacity is preallocated to the snapshot size; if any document fails to map,
                    // the whole list is dropped and TeamListError is posted instead.
                    val teamList = ArrayList<Team>(querySnapshot.size())

                    querySnapshot.forEach { document ->
                        teamList.add(SnapshotMapper.toTeam(document))
                    }
                    TeamListResult.TeamListSuccess(teamList)
                }
                teamListData.value = teamListResult
            } catch (exception: Exception) {
                teamListData.value = TeamListResult.TeamListError(exception)
            } finally {
                teamListLoadState.value = TeamListState.TeamListEmpty.INSTANCE
            }
        }
    }
    // endregion

    // region Database request
    val favoriteTeamsRequest = FirestoreLiveData()
    private val favoriteTeamsData = MutableLiveData<FavoriteTeamsResult>()
    val favoriteTeamsLiveData: LiveData<FavoriteTeamsResult> get() = favoriteTeamsData

    fun listFavoriteTeamFromDatabase() {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // The DAO call runs on the IO dispatcher so the database read stays off the
                    // main thread.
                    val favoriteTeams = database.teamDao().getFavoriteTeams()

                    when {
                        // A null or empty result posts Loading instead of an empty Data, so
                        // observers never receive an empty favourite list.
                        !favoriteTeams.isNullOrEmpty() -> FavoriteTeamsResult.Data(favoriteTeams)
                        else -> FavoriteTeamsResult.Loading.INSTANCE
                    }
                }
                favoriteTeamsData.value = result
            } catch (exception: Exception) {
                favoriteTeamsData.value = FavoriteTeamsResult.Error(exception)
            }
        }
    }

    val favoriteAddRequest = FirestoreLiveData()
    private val addFavoriteResult = MutableLiveData<ActionResult>()

    fun addFavoriteTeamIntoDatabase(id: Long?, name: String) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // A null id throws here before anything is written, and the catch reports
                    // ActionResult.Error.
                    val favorite = FavoriteTeamEntity(id!!.toString())
                    database.teamDao().insertTeams(arrayOf(favorite))

                    // This starts a separate coroutine and does not wait for it, so the refreshed
                    // list may arrive before or after the topic subscriptions below finish.
                    listFavoriteTeamFromDatabase()

                    // Only topic types that are enabled by default are subscribed; each
                    // subscription is awaited in turn, so one failure skips the rest while the
                    // database insert stays in place.
                    TopicTeamType.values()
                        .filter { it.isDefaultEnabled() }
                        .map { it.buildTopic(name, id.toString()) }
                        .forEach { Firebase.messaging.subscribeToTopic(it).await() }

                    // Loading is the value posted when the insert and all subscriptions succeed.
                    ActionResult.Loading.INSTANCE
                }

                addFavoriteResult.value = result
            } catch (exception: Exception) {
                addFavoriteResult.value = ActionResult.Error(exception)
            }
        }
    }

    val favoriteDeleteRequest = FirestoreLiveData()
    private val deleteFavoriteRequest = FirestoreLiveData()
    private val deleteFavoriteResult = MutableLiveData<VoidResult>()
    fun deleteFavoriteTeamFromDatabase(id: Long?, name: String) {
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    val favorite = FavoriteTeamEntity(id.toString())
                    database.teamDao().deleteTeam(favorite)

                    // As with adding, the list refresh runs in its own coroutine and is not
                    // awaited.
                    listFavoriteTeamFromDatabase()

                    // Unsubscribing covers every topic type rather than only the default ones, so
                    // topics subscribed beyond the defaults are removed too; each call is awaited
                    // in order.
                    TopicTeamType.values().map { it.buildTopic(name, id.toString()) }.forEach { topic ->
                        Firebase.messaging.unsubscribeFromTopic(topic).await()
                    }

                    VoidResult.Loading.INSTANCE
                }
                deleteFavoriteResult.value = result
            } catch (exception: Exception) {
                deleteFavoriteResult.value = VoidResult.Error(exception)
            }
        }
    }
    // endregion

    // region News Request
    val newsRequest = FirestoreLiveData()

    val standingsRequest = FirestoreLiveData()
    val fixtureRequest = FirestoreLiveData()
    val scheduleRequest = FirestoreLiveData()
    /**
     * The query returns at most 50 news documents, newest datePublished first.
     */
    val newsQuery = firestore.collection("news")
        .orderBy("datePublished", Query.Direction.DESCENDING).limit(50)
    val topicsByLanguage: MutableMap<LanguageType, List<String>> = mutableMapOf()

    private val newsData = MutableLiveData<NewsState>()
    val newsLiveData: LiveData<NewsState> get() = newsData

    private val topicsRequest = FirestoreLiveData()
    private val placeholderData = MutableLiveData<Any>()
    private val topicsData = MutableLiveData<Any>()

    fun fetchNewsFromSnapshot(querySnapshot: QuerySnapshot) {
        viewModelScope.launch {
            try {
                val newsList = ArrayList<News>(querySnapshot.size())
                querySnapshot.forEach { document ->
                    newsList.add(documentToNews(document))
                }

                // An empty snapshot posts Loading rather than an empty Loaded list, matching how
                // favourite teams treat an empty result.
                newsData.value = if (newsList.isNotEmpty()) {
                    NewsState.Loaded(newsList)
                } else {
                    // Any document that fails in documentToNews drops the whole batch, and the
                    // catch posts Failure.
                    NewsState.Loading.INSTANCE
                }
            } catch (exception: Exception) {
                newsData.value = NewsState.Failure(exception)
            }
        }
    }
    // endregion
}
