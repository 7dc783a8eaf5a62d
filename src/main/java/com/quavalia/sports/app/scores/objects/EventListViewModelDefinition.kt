/*
 * Creates an EventListViewModel with no constructor arguments each time Koin runs this lambda.
 */
package com.quavalia.sports.app.scores.objects

import com.quavalia.sports.app.scores.ui.event.list.viewmodel.EventListViewModel
import org.koin.core.definition.Definition

val eventListViewModelDefinition: Definition<EventListViewModel> = { EventListViewModel() }
