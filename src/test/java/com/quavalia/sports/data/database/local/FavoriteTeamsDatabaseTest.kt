/*
 * Takes the AppDatabase from the app's Koin graph and checks that favourites 1 and 5 are listed
 * after insertion and that only 5 remains after a delete; stopKoin then clears the global context.
 */
package com.quavalia.sports.data.database.local

import org.koin.core.context.GlobalContext
import app.favorites.model.FavoriteTeamEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.After
import org.koin.core.context.stopKoin

@RunWith(RobolectricTestRunner::class)
class FavoriteTeamsDatabaseTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun favouriteTeamsAreAddedListedAndRemoved() = runBlocking {
        // the database the app's Koin graph opens
        val database = GlobalContext.get().get<AppDatabase>()
        val teams = database.teamDao()

        teams.insertTeams(arrayOf(FavoriteTeamEntity("1"), FavoriteTeamEntity("5")))
        assertEquals(listOf("1", "5"), teams.getFavoriteTeams().map { it.teamId })

        // A new entity with the same team id is enough to delete the stored row.
        teams.deleteTeam(FavoriteTeamEntity("1"))
        assertEquals(listOf("5"), teams.getFavoriteTeams().map { it.teamId })
    }
}
