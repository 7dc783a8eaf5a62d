/*
 * Builds a new AdViewModel with no constructor arguments whenever Koin invokes it.
 */
package com.quavalia.sports.app.scores.objects

import app.ads.state.AdViewModel
import org.koin.core.definition.Definition

val adViewModelDefinition: Definition<AdViewModel> = { AdViewModel() }
