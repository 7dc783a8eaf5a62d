/*
 * Creates the PlayerListViewModel from the player list UI package, without arguments, on each Koin
 * call.
 */
package com.quavalia.sports.app.scores.objects

import com.quavalia.sports.app.scores.ui.player.list.viewmodel.PlayerListViewModel
import org.koin.core.definition.Definition

val teamViewModelDefinition: Definition<PlayerListViewModel> = { PlayerListViewModel() }
