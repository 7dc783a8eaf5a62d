/*
 * Registers the app's dependency definitions with Koin, grouped into modules by kind: view models,
 * shared preferences, Firebase services, the Play review manager and the local database. The
 * definition lambdas are imported from another package, so this object only decides how each one
 * is scoped. View-model definitions go through Koin's viewModel DSL. Every other definition is a
 * single, shared for the app's lifetime. The modules list joins all five modules so the code that
 * starts Koin can load them together.
 */
package app.di.modules

import com.quavalia.sports.app.scores.objects.adViewModelDefinition
import com.quavalia.sports.app.scores.objects.appDatabaseDefinition
import com.quavalia.sports.app.scores.objects.dashboardViewModelDefinition
import com.quavalia.sports.app.scores.objects.eventListViewModelDefinition
import com.quavalia.sports.app.scores.objects.firebaseDefinition
import com.quavalia.sports.app.scores.objects.firestoreDefinition
import com.quavalia.sports.app.scores.objects.fixtureGetViewModelDefinition
import com.quavalia.sports.app.scores.objects.fixtureListViewModelDefinition
import com.quavalia.sports.app.scores.objects.groupStageListViewModelDefinition
import com.quavalia.sports.app.scores.objects.knockOutListViewModelDefinition
import com.quavalia.sports.app.scores.objects.languageViewModelDefinition
import com.quavalia.sports.app.scores.objects.mainViewModelDefinition
import com.quavalia.sports.app.scores.objects.messageAddViewModelDefinition
import com.quavalia.sports.app.scores.objects.newsViewModelDefinition
import com.quavalia.sports.app.scores.objects.playerAboutViewModelDefinition
import com.quavalia.sports.app.scores.objects.playerListViewModelDefinition
import com.quavalia.sports.app.scores.objects.playerStatsScreenDefinition
import com.quavalia.sports.app.scores.objects.playerStatsViewModelDefinition
import com.quavalia.sports.app.scores.objects.reviewManagerDefinition
import com.quavalia.sports.app.scores.objects.seasonListViewModelDefinition
import com.quavalia.sports.app.scores.objects.sharedPreferencesDefinition
import com.quavalia.sports.app.scores.objects.splashViewModelDefinition
import com.quavalia.sports.app.scores.objects.squadListViewModelDefinition
import com.quavalia.sports.app.scores.objects.teamGetViewModelDefinition
import com.quavalia.sports.app.scores.objects.teamListViewModelDefinition
import com.quavalia.sports.app.scores.objects.teamViewModelDefinition
import com.quavalia.sports.app.scores.objects.trophyListViewModelDefinition
import com.quavalia.sports.app.scores.objects.venueViewModelDefinition
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {

    /**
     * Each viewModel entry lets Koin create an instance per ViewModelStoreOwner and keep it in
     * that owner's store. A screen therefore gets back the same instance after a configuration
     * change instead of a new one.
     */
    val viewModelsModule: Module = module {
        viewModel(definition = adViewModelDefinition)
        viewModel(definition = eventListViewModelDefinition)
        viewModel(definition = fixtureGetViewModelDefinition)
        viewModel(definition = fixtureListViewModelDefinition)
        viewModel(definition = playerAboutViewModelDefinition)
        viewModel(definition = playerStatsViewModelDefinition)
        viewModel(definition = playerStatsScreenDefinition)
        viewModel(definition = knockOutListViewModelDefinition)
        viewModel(definition = mainViewModelDefinition)
        viewModel(definition = languageViewModelDefinition)
        viewModel(definition = messageAddViewModelDefinition)
        viewModel(definition = newsViewModelDefinition)
        viewModel(definition = squadListViewModelDefinition)
        viewModel(definition = playerListViewModelDefinition)
        viewModel(definition = teamViewModelDefinition)
        viewModel(definition = seasonListViewModelDefinition)
        viewModel(definition = groupStageListViewModelDefinition)
        viewModel(definition = splashViewModelDefinition)
        viewModel(definition = dashboardViewModelDefinition)
        viewModel(definition = teamGetViewModelDefinition)
        viewModel(definition = teamListViewModelDefinition)
        viewModel(definition = venueViewModelDefinition)
        viewModel(definition = trophyListViewModelDefinition)
    }

    /**
     * A single definition is built on its first request and then reused, so every lookup of this
     * type returns the same preferences instance.
     */
    val preferencesModule: Module = module {
        single(definition = sharedPreferencesDefinition)
    }

    val firebaseModule: Module = module {
        // The Firestore client is shared as one instance, like the Remote Config definition
        // registered after it.
        single(definition = firestoreDefinition)
        // Remote Config is kept as one shared instance for the app's lifetime.
        single(definition = firebaseDefinition)
    }

    val googlePlayModule: Module = module {
        // Every request for the review manager resolves to this one shared instance.
        single(definition = reviewManagerDefinition)
    }

    val databaseModule: Module = module {
        // The database is a single, so every resolution returns the same instance rather than
        // building a new one per caller.
        single(definition = appDatabaseDefinition)
    }

    /**
     * Module.plus on two modules yields a List<Module>, and each later plus appends one more,
     * giving a five-element list. Koin builds definitions when they are first requested, so this
     * order does not decide when each module's instances are created.
     */
    val modules: List<Module> =
        preferencesModule + firebaseModule + googlePlayModule + databaseModule + viewModelsModule
}
