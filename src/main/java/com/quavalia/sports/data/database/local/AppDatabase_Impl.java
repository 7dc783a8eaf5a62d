package com.quavalia.sports.data.database.local;

import android.content.Context;

import app.favorites.data.FavoriteTeamDaoImpl;
import app.favorites.data.FavoriteTeamsDataSource;

import h.u.d;
import h.u.j_2;
import h.u.k_2;
import h.u.l_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Room-style implementation; the table SQL, the identity hash and validation must all stay in step
 * with the entity.
 */
public final class AppDatabase_Impl extends com.quavalia.sports.data.database.local.AppDatabase {
    public volatile FavoriteTeamsDataSource teamDao;

    @Override
    public h.w.a.c e(d config) {
        // The argument 1 is the schema version, and a change to the table must also change the
        // hashes below.
        l_2 _openCallback = new l_2(config, new l_2.a(1) {
            @Override
            public void a(h.w.a.b db) {
                db.q("CREATE TABLE IF NOT EXISTS `favorite_teams` (`teamId` TEXT NOT NULL, PRIMARY KEY(`teamId`))");
                db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored identity hash is compared with the expected hash when the database is
                // opened, to detect schema drift.
                db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf7e074deeacb399696ed1a35ef140a2')");
            }

            @Override
            public void b(h.w.a.b db) {
                // The table is dropped on a destructive reset, then callbacks are checked for
                // null.
                db.q("DROP TABLE IF EXISTS `favorite_teams`");
                List<k_2.b> list = AppDatabase_Impl.this.h_4;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.h_4.get(i));
                    }
                }
            }

            @Override
            public void c(h.w.a.b db) {
                List<k_2.b> list = AppDatabase_Impl.this.h_4;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.h_4.get(i));
                    }
                }
            }

            @Override
            public void d(h.w.a.b db) {
                // Stores the open database before the callbacks run, so they can use it.
                AppDatabase_Impl.this.a_4 = db;
                AppDatabase_Impl.this.k(db);
                List<k_2.b> list = AppDatabase_Impl.this.h_4;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.h_4.get(i).a(db);
                    }
                }
            }

            @Override
            public void e(h.w.a.b db) {
            }

            @Override
            public void f(h.w.a.b db) {
                // Runs before validation, to check foreign keys after a migration.
                h.u.s.b.a(db);
            }

            @Override
            public l_2.b g(h.w.a.b db) {
                HashMap hashMap = new HashMap(1);
                // teamId is TEXT, NOT NULL and part 1 of the primary key; the entry must match the
                // CREATE statement.
                hashMap.put("teamId", new h.u.s.c.a("teamId", "TEXT", true, 1, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                h.u.s.c expected = new h.u.s.c("favorite_teams", hashMap, hashSet, hashSet2);
                h.u.s.c existing = h.u.s.c.a(db, "favorite_teams");
                // Any column or key mismatch rejects the open and reports the expected and the
                // found table.
                if (!expected.equals(existing)) {
                    return new l_2.b(false, "favorite_teams(com.quavalia.sports.data.database.local.entities.FavoriteTeamEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new l_2.b(true, null);
            }
        }, "cf7e074deeacb399696ed1a35ef140a2", "70eba3fb990ddcf170cd2df76e025d75");
        Context context = config.b;
        String name = config.c;
        if (context != null) {
            return new h.w.a.g.b(context, name, _openCallback, false);
        }
        // Opening requires a context; a missing one fails immediately.
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public j_2 d() {
        // The invalidation tracker watches only favorite_teams.
        return new j_2(this, new HashMap(0), new HashMap(0), "favorite_teams");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap hashMap = new HashMap();
        hashMap.put(FavoriteTeamsDataSource.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public FavoriteTeamsDataSource teamDao() {
        FavoriteTeamsDataSource favoriteTeamsDataSource;
        // Double-checked lazy init; the volatile field means the DAO is built at most once and is
        // seen fully constructed by every thread.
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
