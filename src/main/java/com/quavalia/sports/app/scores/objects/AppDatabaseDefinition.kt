/*
 * Builds the Room AppDatabase on the Android context that Koin was started with, stored under a
 * fixed database file name.
 */
package com.quavalia.sports.app.scores.objects

import androidx.room.Room
import com.quavalia.sports.data.database.local.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

val appDatabaseDefinition: Definition<AppDatabase> = {
    Room.databaseBuilder(androidContext(), AppDatabase::class.java, "quavalia_sports_app_database").build()
}
