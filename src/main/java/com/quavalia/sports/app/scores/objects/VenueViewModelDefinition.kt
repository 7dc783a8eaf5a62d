package com.quavalia.sports.app.scores.objects

import app.venue.state.VenueViewModel
import org.koin.core.definition.Definition

/**
 * No dependencies. Each time this runs, it creates a fresh instance.
 */
val venueViewModelDefinition: Definition<VenueViewModel> = { VenueViewModel() }
