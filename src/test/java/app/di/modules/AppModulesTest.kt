/*
 * Starts the real application under Robolectric and checks every Koin binding the app declares by
 * resolving it from the global context that the application started. Each listed type, whether a
 * platform service, the database or a view model, must resolve to an instance of that type. A
 * missing definition or an unresolvable dependency therefore fails the test. The test then writes
 * a value through the resolved SharedPreferences and reads it back from the "preferences" file,
 * which shows the binding is that file.
 */
package app.di.modules

import android.content.SharedPreferences
import app.ads.state.AdViewModel
import app.news.viewmodel.NewsViewModel
import app.player.about.state.PlayerAboutViewModel
import app.player.stats.state.PlayerStatsGetViewModel
import app.playerlist.state.PlayerListViewModel
import app.playerstats.viewmodel.PlayerStatsViewModel
import app.scores.ui.season.list.state.SeasonListViewModel
import app.splash.viewmodel.SplashViewModel
import app.ui.dashboard.model.DashboardViewModel
import app.fixtures.list.state.FixtureListViewModel
import app.message.add.state.MessageAddViewModel
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavalia.sports.app.scores.CustomApplication
import com.quavalia.sports.app.scores.ui.event.list.viewmodel.EventListViewModel
import com.quavalia.sports.app.scores.ui.fixture.get.viewmodel.FixtureGetViewModel
import com.quavalia.sports.app.scores.ui.table.list.groupstage.viewmodel.GroupStageListViewModel
import com.quavalia.sports.app.scores.ui.table.list.knockout.viewmodel.KnockOutListViewModel
import com.quavalia.sports.app.scores.ui.team.get.viewmodel.TeamGetViewModel
import com.quavalia.sports.app.scores.ui.team.list.viewmodel.TeamListViewModel
import com.quavalia.sports.app.scores.ui.trophy.list.viewmodel.TrophyListViewModel
import com.quavalia.sports.app.scores.ui.venue.list.viewmodel.VenueListViewModel
import com.quavalia.sports.data.database.local.AppDatabase
import com.quavalia.sports.data.ui.language.list.viewmodel.LanguageListViewModel
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import squad.list.viewmodel.SquadListViewModel
import com.quavalia.sports.app.scores.ui.player.list.viewmodel.PlayerListViewModel as SquadPlayerListViewModel

@RunWith(RobolectricTestRunner::class)
class AppModulesTest {

    /**
     * Koin's global context outlives the test, so it is stopped here so later tests can start
     * their own.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theAppStartsKoinAndEveryBindingResolvesWithItsRealDependencies() {
        // Robolectric must build the app's own application class, because that is where Koin gets
        // started; GlobalContext.get() throws if no Koin has been started.
        assertTrue(RuntimeEnvironment.getApplication() is CustomApplication)
        val koin = GlobalContext.get()
        // Two different classes named PlayerListViewModel are listed, one under an alias, so both
        // bindings get checked. Each type is resolved by class with no qualifier and no
        // parameters, and the cast to KClass<Any> lets one get call serve every entry.
        listOf(
            SharedPreferences::class, FirebaseFirestore::class, FirebaseRemoteConfig::class, ReviewManager::class, AppDatabase::class,
            AdViewModel::class, EventListViewModel::class, FixtureGetViewModel::class, FixtureListViewModel::class,
            PlayerAboutViewModel::class, PlayerStatsGetViewModel::class, PlayerStatsViewModel::class, KnockOutListViewModel::class,
            MainViewModel::class, LanguageListViewModel::class, MessageAddViewModel::class, NewsViewModel::class,
            SquadListViewModel::class, PlayerListViewModel::class, SquadPlayerListViewModel::class, SeasonListViewModel::class,
            GroupStageListViewModel::class, SplashViewModel::class, DashboardViewModel::class, TeamGetViewModel::class,
            TeamListViewModel::class, VenueListViewModel::class, TrophyListViewModel::class
        ).forEach { type -> assertTrue(type.isInstance(koin.get<Any>(type as kotlin.reflect.KClass<Any>, null, null))) }
        // the preferences are the app's "preferences" file
        koin.get<SharedPreferences>().edit().putLong("currentSeasonId", 21L).commit()
        // commit() writes synchronously, so the value reads back at once. Because the default is
        // 0L, the result is 21 only if the Koin preferences and the "preferences" file are the
        // same store; mode 0 is MODE_PRIVATE.
        assertEquals(21L, RuntimeEnvironment.getApplication().getSharedPreferences("preferences", 0).getLong("currentSeasonId", 0L))
    }
}
