/*
 * Creates a KnockOutListViewModel with no constructor arguments each time Koin evaluates this
 * definition.
 */
package com.quavalia.sports.app.scores.objects

import com.quavalia.sports.app.scores.ui.table.list.knockout.viewmodel.KnockOutListViewModel
import org.koin.core.definition.Definition

val knockOutListViewModelDefinition: Definition<KnockOutListViewModel> = { KnockOutListViewModel() }
