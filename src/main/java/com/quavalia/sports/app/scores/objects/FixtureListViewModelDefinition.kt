/*
 * Builds a FixtureListViewModel from the fixtures list state package, with no arguments, per Koin
 * call.
 */
package com.quavalia.sports.app.scores.objects

import app.fixtures.list.state.FixtureListViewModel
import org.koin.core.definition.Definition

val fixtureListViewModelDefinition: Definition<FixtureListViewModel> = { FixtureListViewModel() }
