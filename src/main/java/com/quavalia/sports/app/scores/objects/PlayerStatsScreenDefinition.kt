/*
 * Creates a PlayerStatsViewModel with no constructor arguments each time Koin invokes this.
 */
package com.quavalia.sports.app.scores.objects

import app.playerstats.viewmodel.PlayerStatsViewModel
import org.koin.core.definition.Definition

val playerStatsScreenDefinition: Definition<PlayerStatsViewModel> = { PlayerStatsViewModel() }
