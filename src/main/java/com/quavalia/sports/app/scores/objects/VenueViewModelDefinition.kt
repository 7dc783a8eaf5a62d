/*
 * Creates a VenueListViewModel with no constructor arguments each time Koin evaluates this
 * definition.
 */
package com.quavalia.sports.app.scores.objects

import com.quavalia.sports.app.scores.ui.venue.list.viewmodel.VenueListViewModel
import org.koin.core.definition.Definition

val venueViewModelDefinition: Definition<VenueListViewModel> = { VenueListViewModel() }
