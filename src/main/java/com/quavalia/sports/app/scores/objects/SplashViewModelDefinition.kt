/*
 * Builds SplashViewModel with two constructor arguments, and Koin resolves both by their parameter
 * types.
 */
package com.quavalia.sports.app.scores.objects

import app.splash.viewmodel.SplashViewModel
import org.koin.core.definition.Definition

val splashViewModelDefinition: Definition<SplashViewModel> = {
    SplashViewModel(
        get(),
        get()
    )
}
