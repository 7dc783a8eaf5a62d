package com.quavalia.sports.app.scores.objects

import app.languages.state.LanguageViewModel
import org.koin.core.definition.Definition

/**
 * SharedPreferences is resolved by type, so sharedPreferencesDefinition must be registered in the
 * graph.
 */
val languageViewModelDefinition: Definition<LanguageViewModel> = {
    LanguageViewModel(
        sharedPreferences = get(),
    )
}
