package com.quavalia.sports.app.scores.objects

import app.fixture.state.EventListViewModel
import org.koin.core.definition.Definition

/**
 * No dependencies. Each time this runs, it creates a fresh instance.
 */
val eventListViewModelDefinition: Definition<EventListViewModel> = { EventListViewModel() }
