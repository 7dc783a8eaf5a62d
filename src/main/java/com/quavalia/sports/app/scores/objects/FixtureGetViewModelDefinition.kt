/*
 * Creates a FixtureGetViewModel without dependencies whenever Koin resolves it through this
 * definition.
 */
package com.quavalia.sports.app.scores.objects

import com.quavalia.sports.app.scores.ui.fixture.get.viewmodel.FixtureGetViewModel
import org.koin.core.definition.Definition

val fixtureGetViewModelDefinition: Definition<FixtureGetViewModel> = { FixtureGetViewModel() }
