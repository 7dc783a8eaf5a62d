/*
 * Builds PlayerStatsGetViewModel and resolves its single constructor argument from Koin by
 * inferred type.
 */
package com.quavalia.sports.app.scores.objects

import app.player.stats.state.PlayerStatsGetViewModel
import org.koin.core.definition.Definition

val playerStatsViewModelDefinition: Definition<PlayerStatsGetViewModel> = {
    PlayerStatsGetViewModel(
        get()
    )
}
