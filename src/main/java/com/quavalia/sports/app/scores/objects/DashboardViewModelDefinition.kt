/*
 * Creates a DashboardViewModel with no arguments each time Koin calls this definition.
 */
package com.quavalia.sports.app.scores.objects

import app.ui.dashboard.model.DashboardViewModel
import org.koin.core.definition.Definition

val dashboardViewModelDefinition: Definition<DashboardViewModel> = { DashboardViewModel() }
