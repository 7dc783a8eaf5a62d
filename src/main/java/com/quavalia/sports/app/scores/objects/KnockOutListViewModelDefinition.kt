package com.quavalia.sports.app.scores.objects

import app.knockout.list.viewmodel.KnockOutListViewModel
import org.koin.core.definition.Definition

/**
 * No dependencies. Each time this runs, it creates a fresh instance.
 */
val knockOutListViewModelDefinition: Definition<KnockOutListViewModel> = { KnockOutListViewModel() }
