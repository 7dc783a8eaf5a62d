package com.quavalia.sports.app.scores.objects

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * The factory enables Play Core's dialog wrapper activity and builds the manager on the
 * application context, which keeps it from holding an Activity.
 */
val reviewManagerDefinition: Definition<ReviewManager> = {
    ReviewManagerFactory.create(androidContext())
}
