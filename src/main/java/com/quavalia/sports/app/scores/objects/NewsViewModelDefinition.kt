/*
 * Builds a new NewsViewModel with no constructor arguments per Koin call.
 */
package com.quavalia.sports.app.scores.objects

import app.news.viewmodel.NewsViewModel
import org.koin.core.definition.Definition

val newsViewModelDefinition: Definition<NewsViewModel> = { NewsViewModel() }
