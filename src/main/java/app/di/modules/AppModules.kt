package app.di.modules

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.quavalia.sports.app.scores.ui.fixture.get.viewmodel.FixtureGetViewModel
import com.quavalia.sports.app.scores.ui.team.get.viewmodel.TeamGetViewModel
import com.quavalia.sports.app.scores.ui.team.list.viewmodel.TeamListViewModel
import com.quavalia.sports.app.scores.ui.trophy.list.viewmodel.TrophyListViewModel
import com.quavalia.sports.data.database.local.AppDatabase
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import app.ads.state.AdViewModel
import app.ui.dashboard.model.DashboardViewModel
import app.fixture.state.EventListViewModel
import app.fixtures.list.state.FixtureListViewModel
import app.scores.groupstage.viewmodel.GroupStageListViewModel
import app.player.about.state.PlayerAboutViewModel
import com.example.sports.app.scores.ui.player.detail.stats.viewmodel.PlayerStatsViewModel
import app.playerlist.state.PlayerListViewModel
import app.scores.ui.team.state.TeamViewModel
import squad.list.viewmodel.SquadListViewModel
import app.scores.ui.season.list.state.SeasonListViewModel
import com.example.sports.app.scores.ui.standings.list.viewmodel.StandingsViewModel
import app.venue.state.VenueViewModel
import app.knockout.list.viewmodel.KnockOutListViewModel
import app.languages.state.LanguageViewModel
import app.message.add.state.MessageAddViewModel
import app.news.viewmodel.NewsViewModel
import app.splash.viewmodel.SplashViewModel
import com.google.firebase.firestore.FirebaseFirestore
import f.e.d.c0.i_2
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {

    /**
     * Each viewModel factory builds a new instance per owner, scoped to its Activity or Fragment
     * and cleared with it. The single get() is typed by the constructor parameter, so that type
     * must be bound as a single in one of the modules below, or resolution fails at runtime.
     */
    val viewModelsModule: Module = module {
        viewModel { AdViewModel(get()) }
        viewModel { EventListViewModel(get()) }
        viewModel { FixtureGetViewModel(get()) }
        viewModel { FixtureListViewModel(get()) }
        viewModel { PlayerAboutViewModel(get()) }
        viewModel { PlayerStatsViewModel(get()) }
        viewModel { KnockOutListViewModel(get()) }
        viewModel { MainViewModel(get()) }
        viewModel { LanguageViewModel(get()) }
        viewModel { MessageAddViewModel(get()) }
        viewModel { NewsViewModel(get()) }
        viewModel { SquadListViewModel(get()) }
        viewModel { PlayerListViewModel(get()) }
        viewModel { TeamViewModel(get()) }
        viewModel { SeasonListViewModel(get()) }
        viewModel { GroupStageListViewModel(get()) }
        viewModel { SplashViewModel(get()) }
        viewModel { DashboardViewModel(get()) }
        viewModel { TeamGetViewModel(get()) }
        viewModel { TeamListViewModel(get()) }
        viewModel { VenueViewModel(get()) }
        viewModel { TrophyListViewModel(get()) }
        viewModel { StandingsViewModel(get()) }
    }

    val preferencesModule: Module = module {
        // This needs androidContext(), so startKoin must register the application context first or
        // this single fails when it is first resolved.
        single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
    }

    val firebaseModule: Module = module {
        single<FirebaseFirestore> { FirebaseFirestore.getInstance() }
        // i_2 is built with its no-argument constructor and kept as one shared instance for the
        // app's lifetime.
        single<i_2> { i_2() }
    }

    val googlePlayModule: Module = module {
        single<f.e.b.d.a.h.a> { f.e.b.d.a.h.a(androidContext()) }
    }

    val databaseModule: Module = module {
        // Resolved lazily on first get(), so the database opens only when a dependent view model
        // is first created.
        single<AppDatabase> { AppDatabase.getInstance(androidContext()) }
    }

    /**
     * Koin loads these modules in list order, so the infrastructure bindings come before the view
     * models that resolve them with get(). Any module added here must also be passed to startKoin
     * to take effect.
     */
    val modules: List<Module> =
        preferencesModule + firebaseModule + googlePlayModule + databaseModule + viewModelsModule
}
