/*
 * Creates a PlayerAboutViewModel with no arguments each time Koin calls this definition.
 */
package com.quavalia.sports.app.scores.objects

import app.player.about.state.PlayerAboutViewModel
import org.koin.core.definition.Definition

val playerAboutViewModelDefinition: Definition<PlayerAboutViewModel> = { PlayerAboutViewModel() }
