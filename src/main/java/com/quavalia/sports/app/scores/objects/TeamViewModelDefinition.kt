package com.quavalia.sports.app.scores.objects

import app.scores.ui.team.state.TeamViewModel
import org.koin.core.definition.Definition

/**
 * No dependencies. Each time this runs, it creates a fresh instance.
 */
val teamViewModelDefinition: Definition<TeamViewModel> = { TeamViewModel() }
