/*
 * Declares a Room database whose only DAO accessor returns the favorite teams data source.
 */
package com.quavalia.sports.data.database.local;

import app.favorites.data.FavoriteTeamsDataSource;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FavoriteTeamsDataSource teamDao();
}
