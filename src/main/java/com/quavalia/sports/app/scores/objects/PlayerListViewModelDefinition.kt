/*
 * Creates the app.playerlist.state PlayerListViewModel with no arguments on each Koin call.
 */
package com.quavalia.sports.app.scores.objects

import app.playerlist.state.PlayerListViewModel
import org.koin.core.definition.Definition

val playerListViewModelDefinition: Definition<PlayerListViewModel> = { PlayerListViewModel() }
