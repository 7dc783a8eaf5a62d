package com.quavalia.sports.app.scores.ui.table.list.knockout.viewmodel

import app.sort.FixtureMapper
import com.quavalia.sports.data.models.AppModel
import com.quavalia.sports.data.models.FavoriteTeam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the knockout items merged with the user's favorite teams as the data state.
 */
private suspend fun KnockOutListViewModel.mergeWithFavoriteTeamList(
    teams: List<AppModel>,
    favoriteTeams: List<FavoriteTeam>
) {
    try {
        // Merging runs off the main thread; the result is only assigned after it finishes.
        snapshotLiveData.value = withContext(Dispatchers.Default) {
            val mergeWithFavorites = FixtureMapper.mergeWithFavorites (
                teams = teams,
                favoriteTeams = favoriteTeams
            )
            KnockOutListState.Data (mergeWithFavorites)
        }
    } catch (e: Exception) {
        // A failure while merging becomes the error state, replacing any data shown before.
        snapshotLiveData.value = KnockOutListState.Error (e)
    }
}
