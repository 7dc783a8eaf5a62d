/*
 * Builds MainViewModel with five constructor arguments, and Koin resolves each one from its
 * registry by inferred type.
 */
package com.quavalia.sports.app.scores.objects

import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import org.koin.core.definition.Definition

val mainViewModelDefinition: Definition<MainViewModel> = {
    MainViewModel(
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
