/*
 * Implements the Room database for one table, favorite_teams, keyed by a non-null text teamId. The
 * open helper built here creates the schema on first open and stores its identity hash. On open it
 * checks that the stored table matches the expected column, then hands the database to the
 * invalidation tracker and the registered callbacks. clearAllTables empties the table inside one
 * transaction, and teamDao lazily builds a single DAO per database instance.
 */
package com.quavalia.sports.data.database.local;

import android.content.Context;

import app.favorites.data.FavoriteTeamDaoImpl;
import app.favorites.data.FavoriteTeamsDataSource;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppDatabase_Impl extends com.quavalia.sports.data.database.local.AppDatabase {
    public volatile FavoriteTeamsDataSource teamDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1; the identity and legacy hashes passed after the delegate let
        // RoomOpenHelper detect a database written with a different schema.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_teams` (`teamId` TEXT NOT NULL, PRIMARY KEY(`teamId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps a single row holding the identity hash,
                // which later opens compare against.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf7e074deeacb399696ed1a35ef140a2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `favorite_teams`");
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored first so the tracker setup and the callbacks that follow
                // can use it.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // After a migration, leftover FTS sync triggers are dropped; this schema declares
                // no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(1);
                // The teamId column is TEXT, not null (true), has primary-key position 1 and no
                // default value.
                hashMap.put("teamId", new TableInfo.Column("teamId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                // The expected table has no foreign keys and no indices.
                TableInfo expected = new TableInfo("favorite_teams", hashMap, hashSet, hashSet2);
                TableInfo existing = TableInfo.read(db, "favorite_teams");
                // A mismatch is returned as a failed result holding both table descriptions, which
                // RoomOpenHelper then raises as an error.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorite_teams(com.quavalia.sports.data.database.local.entities.FavoriteTeamEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cf7e074deeacb399696ed1a35ef140a2", "70eba3fb990ddcf170cd2df76e025d75");
        Context context = config.context;
        String name = config.name;
        // No open helper can be built without a context, so a configuration lacking one fails with
        // IllegalArgumentException.
        if (context != null) {
            return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public void clearAllTables() {
        // Main-thread calls are rejected before the database is touched.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `favorite_teams`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when the delete throws, and the deletion is rolled back
            // unless setTransactionSuccessful was reached.
            super.endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, and only favorite_teams is tracked, so observers of
        // that table are notified after writes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "favorite_teams");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters, so its entry is an empty list.
        hashMap.put(FavoriteTeamsDataSource.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public FavoriteTeamsDataSource teamDao() {
        FavoriteTeamsDataSource favoriteTeamsDataSource;
        // Double-checked locking: the volatile field lets the unlocked read see a fully built DAO,
        // and the re-check under the lock means concurrent first calls still create only one.
        if (this.teamDao != null) {
            return this.teamDao;
        }
        synchronized (this) {
            if (this.teamDao == null) {
                this.teamDao = new FavoriteTeamDaoImpl(this);
            }
            favoriteTeamsDataSource = this.teamDao;
        }
        return favoriteTeamsDataSource;
    }
}
