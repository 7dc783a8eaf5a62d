/*
 * Creates a GroupStageListViewModel with no constructor arguments each time Koin evaluates this
 * definition.
 */
package com.quavalia.sports.app.scores.objects

import com.quavalia.sports.app.scores.ui.table.list.groupstage.viewmodel.GroupStageListViewModel
import org.koin.core.definition.Definition

val groupStageListViewModelDefinition: Definition<GroupStageListViewModel> = { GroupStageListViewModel() }
