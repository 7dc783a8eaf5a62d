/*
 * Builds a LanguageListViewModel whose single constructor argument Koin resolves from its registry
 * by parameter type.
 */
package com.quavalia.sports.app.scores.objects

import com.quavalia.sports.data.ui.language.list.viewmodel.LanguageListViewModel
import org.koin.core.definition.Definition

val languageViewModelDefinition: Definition<LanguageListViewModel> = {
    LanguageListViewModel(
        get(),
    )
}
