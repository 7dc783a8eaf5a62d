/*
 * Returns the app's SharedPreferences file named "preferences" in private mode, opened through the
 * Android context Koin was started with.
 */
package com.quavalia.sports.app.scores.objects

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

val sharedPreferencesDefinition: Definition<SharedPreferences> = {
    androidContext().getSharedPreferences("preferences", MODE_PRIVATE)
}
