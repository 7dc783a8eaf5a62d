package com.quavalia.sports.data.database.local

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.favorites.model.FavoriteTeamEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteTeamsDatabaseTest {

    @Test
    fun favouriteTeamsAreAddedListedAndRemoved() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // built as the app's appDatabaseDefinition builds it
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "quavalia_sports_app_database").build()
        val teams = database.teamDao()

        teams.insertTeams(arrayOf(FavoriteTeamEntity("1"), FavoriteTeamEntity("5")))
        assertEquals(listOf("1", "5"), teams.getFavoriteTeams().map { it.teamId })

        // insertTeam is the removal the team page calls
        teams.insertTeam(FavoriteTeamEntity("1"))
        assertEquals(listOf("5"), teams.getFavoriteTeams().map { it.teamId })
        database.close()
    }
}
