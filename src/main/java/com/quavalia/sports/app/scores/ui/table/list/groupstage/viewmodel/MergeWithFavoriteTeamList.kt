package com.quavalia.sports.app.scores.ui.table.list.groupstage.viewmodel

import com.quavalia.sports.data.models.AppModel
import com.quavalia.sports.data.models.Team
import app.fixture.tracking.FavoriteTeamMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Grup aşaması listesindeki takımların favori bilgisiyle birleştirildiği yer.
 * */
suspend fun MergeWithFavoriteTeamList.invokeSuspend() {
    try {
        // Success replaces mutableResult only after the whole list is mapped off the caller's
        // thread, so no partial list is published.
        viewModel.mutableResult.value = withContext(Dispatchers.Default) {
            // Items keep their order; only Team entries are passed through FavoriteTeamMapper with
            // the favorite IDs, other AppModel items stay as they are.
            GroupStageListResult.Success(groupStageList.map {
                if (it is Team) {
                    FavoriteTeamMapper.map(it, favoriteTeamIds)
                } else {
                    it
                }
            })
        }
    } catch (exception: Exception) {
        // Any exception from mapping is reported as Failure instead of a partial result.
        viewModel.mutableResult.value = GroupStageListResult.Failure(exception)
    }
}

class MergeWithFavoriteTeamList(
    val viewModel: GroupStageListViewModel,
    val groupStageList: List<AppModel>,
    val favoriteTeamIds: List<String>
) {

}
