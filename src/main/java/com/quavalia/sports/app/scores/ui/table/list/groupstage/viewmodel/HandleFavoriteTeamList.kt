package com.quavalia.sports.app.scores.ui.table.list.groupstage.viewmodel

import app.favorites.model.FavoriteTeamEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Favori takım kimlik listesinin güncellendiği yer.
 * */
suspend fun HandleFavoriteTeamList.invokeSuspend() {
    try {
        // Only the ID mapping runs on Dispatchers.Default; the state write happens back on the
        // caller's context after withContext returns.
        viewModel.favoriteTeamList.value = withContext(Dispatchers.Default) {
            favoriteTeams.map { it.teamId }
        }
    } catch (exception: Exception) {
        // A failure leaves favoriteTeamList unchanged and reports the error through mutableResult
        // instead.
        viewModel.mutableResult.value = GroupStageListResult.Failure(exception)
    }
}

class HandleFavoriteTeamList(
    val viewModel: GroupStageListViewModel,
    val favoriteTeams: List<FavoriteTeamEntity>
) {

}
