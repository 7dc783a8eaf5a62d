package com.quavalia.sports.app.scores.objects

import app.sports.scores.presentation.screens.ui.profiles.player.stats.state.PlayerStatsViewModel
import org.koin.core.definition.Definition

/**
 * This PlayerStatsViewModel is a different type from the one in playerStatsScreenDefinition,
 * despite sharing its simple name.
 */
val playerStatsViewModelDefinition: Definition<PlayerStatsViewModel> = {
    PlayerStatsViewModel(
        sharedPreferences = get()
    )
}
