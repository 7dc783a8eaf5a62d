/*
 * Creates a TrophyListViewModel with no constructor arguments each time Koin evaluates this
 * definition.
 */
package com.quavalia.sports.app.scores.objects

import com.quavalia.sports.app.scores.ui.trophy.list.viewmodel.TrophyListViewModel
import org.koin.core.definition.Definition

val trophyListViewModelDefinition: Definition<TrophyListViewModel> = { TrophyListViewModel() }
