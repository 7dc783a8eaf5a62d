/*
 * Persists favorite team ids in the favorite_teams table through Room and reads them back. Both
 * statement adapters are built once per instance over the same database and reused by every write.
 * The read runs a one-off SELECT through CoroutinesRoom and maps each cursor row to an entity.
 * Each write wraps its adapter call in an explicit transaction, so a multi-row insert commits or
 * rolls back as one unit.
 */
package app.favorites.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.favorites.data.FavoriteTeamsDataSource
import app.favorites.model.FavoriteTeamEntity
import java.util.concurrent.Callable

internal class FavoriteTeamDaoImpl(private val database: RoomDatabase) : FavoriteTeamsDataSource {
    /**
     * OR ABORT makes a constraint violation throw out of insertTeams before
     * setTransactionSuccessful, so the whole batch is rolled back.
     */
    private val insertionAdapter: EntityInsertionAdapter<FavoriteTeamEntity> = object :
        EntityInsertionAdapter<FavoriteTeamEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `favorite_teams` (`teamId`) VALUES (?)"

        override fun bind(statement: SupportSQLiteStatement, value: FavoriteTeamEntity) {
            // Index 1 is the only placeholder; a null id binds SQL NULL instead of calling
            // bindString.
            if (value.teamId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, value.teamId)
            }
        }
    }

    private val deletionAdapter: EntityDeletionOrUpdateAdapter<FavoriteTeamEntity> = object :
        EntityDeletionOrUpdateAdapter<FavoriteTeamEntity>(database) {
        override fun createQuery(): String = "DELETE FROM `favorite_teams` WHERE `teamId` = ?"

        override fun bind(statement: SupportSQLiteStatement, value: FavoriteTeamEntity) {
            if (value.teamId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, value.teamId)
            }
        }
    }

    override suspend fun getFavoriteTeams(): List<FavoriteTeamEntity> {
        val statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM favorite_teams", 0)
        val cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false,
            cancellationSignal,
            Callable {
                val cursor = DBUtil.query(database, statement, false, null)
                try {
                    // The column index is resolved once by name, throwing if there is no teamId
                    // column, and reused for every row.
                    val columnTeamId = CursorUtil.getColumnIndexOrThrow(cursor, "teamId")
                    // Pre-sized to the row count; an empty table yields an empty list.
                    val result = ArrayList<FavoriteTeamEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        val teamId = if (cursor.isNull(columnTeamId)) {
                            null
                        } else {
                            cursor.getString(columnTeamId)
                        }
                        result.add(FavoriteTeamEntity(teamId!!)) // the column is NOT NULL
                    }
                    result
                } finally {
                    cursor.close()
                    // Returns the query object to Room's pool, which is why a fresh one is
                    // acquired on each call.
                    statement.release()
                }
            }
        )
    }

    override suspend fun insertTeams(favorite: Array<FavoriteTeamEntity>) {
        CoroutinesRoom.execute(
            database,
            true,
            Callable<Unit> {
                database.beginTransaction()
                try {
                    // An empty array still opens and commits a transaction that writes nothing.
                    insertionAdapter.insert(favorite)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        )
    }

    override suspend fun deleteTeam(favorite: FavoriteTeamEntity) {
        CoroutinesRoom.execute(
            database,
            true,
            Callable<Unit> {
                database.beginTransaction()
                try {
                    // Removes rows whose teamId equals the entity's id; if none match, nothing is
                    // deleted and no error is raised.
                    deletionAdapter.handle(favorite)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        )
    }
}
