/*
 * Builds the group stage table rows from a team list and marks favourite teams, publishing the
 * combined rows through a MediatorLiveData. handleTeamList maps teams into groupStageList, and
 * handleFavoriteTeamList maps favourite entities to ids in favoriteTeamList. The mediator
 * re-merges whenever either one changes, so the two inputs can arrive in any order. Merges run on
 * Dispatchers.Default and post Success or Failure to result.
 */
package com.quavalia.sports.app.scores.ui.table.list.groupstage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fixture.tracking.FavoriteTeamMapper
import app.favorites.model.FavoriteTeamEntity
import app.scores.groupstage.viewmodel.GroupStageListResult
import app.scores.groupstage.viewmodel.GroupStageListState
import app.sort.SnapshotMapper
import com.quavalia.sports.data.models.AppModel
import com.quavalia.sports.data.models.Team
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupStageListViewModel : ViewModel() {

    /**
     * Only ever receives Empty, once after every handleTeamList call, whether mapping succeeded or
     * failed.
     */
    val mutableState = MutableLiveData<GroupStageListState>()
    val state: LiveData<GroupStageListState> = mutableState

    val groupStageList = MutableLiveData<List<AppModel>>()
    val favoriteTeamList = MutableLiveData<List<String>>()

    /**
     * As a MediatorLiveData, it reacts to its sources only while result has an active observer.
     */
    val mutableResult = MediatorLiveData<GroupStageListResult>()
    val result: LiveData<GroupStageListResult> = mutableResult

    init {
        mutableResult.addSource(groupStageList) { list ->
            val favList = favoriteTeamList.value ?: emptyList()
            // A null or empty list posts Loading without merging. Otherwise the merge uses the
            // current favourites, or an empty list when none have arrived yet.
            if (list == null || list.isEmpty()) {
                mutableResult.value = GroupStageListResult.Loading.INSTANCE
            } else {
                // Launches the merge in the view model scope
                mergeWithFavoriteTeamList(list, favList)
            }
        }
        mutableResult.addSource(favoriteTeamList) { favList ->
            val list = groupStageList.value
            // A change in favourites triggers a merge once the group stage list holds entries; an empty
            // favourite list still merges, so no team stays marked.
            if (list != null && list.isNotEmpty() && favList != null) {
                mergeWithFavoriteTeamList(list, favList)
            }
        }
    }

    /**
     * Takım listesinden grup aşaması listesinin oluşturulduğu yer.
     * */
    fun handleTeamList(teamList: List<Team>) {
        // Runs synchronously and assigns LiveData values directly, so it must be called on the
        // main thread. If mapping throws, Failure is posted and groupStageList keeps its previous
        // value.
        try {
            groupStageList.value = SnapshotMapper.map(teamList)
        } catch (exception: Exception) {
            mutableResult.value = GroupStageListResult.Failure(exception)
        } finally {
            mutableState.value = GroupStageListState.Empty.INSTANCE
        }
    }

    /**
     * Favori takım kimlik listesinin güncellendiği yer.
     * */
    fun handleFavoriteTeamList(favoriteTeams: List<FavoriteTeamEntity>) {
        viewModelScope.launch {
            try {
                // The ids are mapped off the main thread. Assigning favoriteTeamList then triggers
                // the mediator's second source.
                favoriteTeamList.value = withContext(Dispatchers.Default) {
                    favoriteTeams.map { it.teamId }
                }
            } catch (exception: Exception) {
                mutableResult.value = GroupStageListResult.Failure(exception)
            }
        }
    }

    /**
     * Grup aşaması listesindeki takımların favori bilgisiyle birleştirildiği yer.
     * */
    fun mergeWithFavoriteTeamList(groupStageList: List<AppModel>, favoriteTeamIds: List<String>) {
        // Team rows are replaced by FavoriteTeamMapper's result for the given ids. Every other
        // row, such as a header, passes through unchanged, so row order and count stay the same.
        viewModelScope.launch {
            try {
                mutableResult.value = withContext(Dispatchers.Default) {
                    GroupStageListResult.Success(groupStageList.map {
                        if (it is Team) {
                            FavoriteTeamMapper.map(it, favoriteTeamIds)
                        } else {
                            it
                        }
                    })
                }
            } catch (exception: Exception) {
                mutableResult.value = GroupStageListResult.Failure(exception)
            }
        }
    }
}
