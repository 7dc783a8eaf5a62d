package app.favorites.data

import app.favorites.model.FavoriteTeamEntity

/**
 * Suspending access to the stored favorite teams.
 */
interface FavoriteTeamsDataSource {
    /**
     * Completes with the stored entities.
     */
    suspend fun getFavoriteTeams(): List<FavoriteTeamEntity>

    /**
     * Completes once the given array is stored.
     */
    suspend fun insertTeams(teams: Array<FavoriteTeamEntity>)

    /**
     * Suspends until the given entity has been removed from the stored favorites.
     */
    suspend fun deleteTeam(team: FavoriteTeamEntity)
}
