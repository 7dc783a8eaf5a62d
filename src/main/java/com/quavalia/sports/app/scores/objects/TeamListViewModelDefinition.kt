/*
 * Creates a TeamListViewModel with no constructor arguments each time Koin evaluates this
 * definition.
 */
package com.quavalia.sports.app.scores.objects

import com.quavalia.sports.app.scores.ui.team.list.viewmodel.TeamListViewModel
import org.koin.core.definition.Definition

val teamListViewModelDefinition: Definition<TeamListViewModel> = { TeamListViewModel() }
