package com.quavalia.sports.data.database.local;

import app.favorites.data.FavoriteTeamsDataSource;

import h.u.k_2;

/**
 * Database for favourite teams; the concrete implementation supplies the DAO.
 */
public abstract class AppDatabase extends k_2 {
    public abstract FavoriteTeamsDataSource teamDao();
}
