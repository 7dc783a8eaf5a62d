/*
 * Publishes the season list and the season to select, read from a query snapshot of season
 * documents. The query below is built at construction, ordered by name descending and limited to
 * one league_id, and is handed to FirestoreLiveData.
 */
package app.scores.ui.season.list.state

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.firestore.FirestoreLiveData
import app.ui.navigation.documentToSeason
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.launch

class SeasonListViewModel(val preferences: SharedPreferences) : ViewModel() {
    val mutableUiState = MutableLiveData<SeasonListUiState>()

    val uiState: LiveData<SeasonListUiState> = mutableUiState
    val mutableListState = MutableLiveData<SeasonListState>()

    val listState: LiveData<SeasonListState> = mutableListState
    /**
     * league_id is compared as a Long, so documents that store it as a string do not match.
     */
    val seasonsQuery: Query = FirebaseFirestore.getInstance().collection("seasons")
        .orderBy("name", Query.Direction.DESCENDING).whereEqualTo("league_id", "1326".toLong())
    val repository = FirestoreLiveData(seasonsQuery)

    fun fetchSeasonList(documentSnapshot: QuerySnapshot) {
        viewModelScope.launch {
            try {
                mutableListState.value = SeasonListState.Idle.INSTANCE
                // Each document goes through documentToSeason inside the try, so one bad document
                // fails the whole list with FetchSeasonListError.
                val seasons = documentSnapshot.map { documentSnapshot ->
                    documentToSeason(documentSnapshot)
                }
                // Picks the first season flagged current; a null flag counts as not current.
                val currentSeasons = seasons.firstOrNull { season ->
                    season.isCurrentSeason ?: false
                }
                // A stored currentSeasonId takes precedence; otherwise the current season's id is
                // used, or 0 when no season is current. With nothing stored and a current season
                // of id 42, seasonId is 42.
                val seasonId = preferences.getLong("currentSeasonId", currentSeasons?.id ?: 0)
                mutableUiState.value = SeasonListUiState.FetchSeasonList(seasonId, seasons)
            } catch (exception: java.lang.Exception) {
                mutableUiState.value = SeasonListUiState.FetchSeasonListError(exception)
            } finally {
                mutableListState.value = SeasonListState.Idle.INSTANCE
            }
        }
    }
}
