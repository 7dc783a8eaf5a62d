/*
 * Creates a SquadListViewModel with no arguments whenever Koin invokes this.
 */
package com.quavalia.sports.app.scores.objects

import squad.list.viewmodel.SquadListViewModel
import org.koin.core.definition.Definition

val squadListViewModelDefinition: Definition<SquadListViewModel> = { SquadListViewModel() }
