package com.quavalia.sports.app.scores.ui.player.get.viewmodel

import app.playerlist.state.PlayerListResult
import app.playerlist.state.PlayerListSignal
import app.playerlist.state.PlayerListViewModel
import app.sort.PlayerSnapshotMapper
import com.quavalia.sports.data.models.Player
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Maps a player document snapshot into the result state.
 * Shows the loading indicator while working and hides it afterwards.
 */
open class FetchPlayerFromSnapshot(
    private val holder: PlayerListViewModel,
    private val snapshot: DocumentSnapshot,
) {
    open suspend fun fetch() {
        try {
            holder.events.value = PlayerListSignal.Idle

            // Mapping runs off the main thread; the state is set back on the calling context.
            holder.mutableState.value = withContext(Dispatchers.Default) {
                val player: Player = PlayerSnapshotMapper.map(snapshot, 0L)

                PlayerListResult.Success(player)
            }
        } catch (e: Exception) {
            // Any exception from mapping replaces the state with Failure, and the signal is still
            // dismissed below.
            holder.mutableState.value = PlayerListResult.Failure(e)
        } finally {
            holder.events.value = PlayerListSignal.Dismissed
        }
    }
}
