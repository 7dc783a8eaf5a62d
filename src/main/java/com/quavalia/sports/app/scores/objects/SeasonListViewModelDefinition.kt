/*
 * Builds SeasonListViewModel and resolves its single constructor argument from Koin by its
 * parameter type.
 */
package com.quavalia.sports.app.scores.objects

import app.scores.ui.season.list.state.SeasonListViewModel
import org.koin.core.definition.Definition

val seasonListViewModelDefinition: Definition<SeasonListViewModel> = {
    SeasonListViewModel(
        get()
    )
}
