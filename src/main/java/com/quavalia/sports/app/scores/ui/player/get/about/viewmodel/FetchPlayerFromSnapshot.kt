package com.quavalia.sports.app.scores.ui.player.get.about.viewmodel

import app.sort.PlayerSnapshotMapper
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchPlayerFromSnapshot(viewModel: PlayerAboutViewModel, snapshot: DocumentSnapshot) {
    try {
        viewModel.events.value = PlayerAboutEvent.Refresh

        val result =
            withContext(Dispatchers.Default) {
                // Mapping runs off the caller's thread. Any exception it throws becomes a Failure
                // state.
                val item = PlayerSnapshotMapper.map(snapshot, 0L)

                PlayerAboutState.Success(item)
            }
        viewModel.mutableState.value = result
    } catch (error: Exception) {
        viewModel.mutableState.value = PlayerAboutState.Failure(error)
    } finally {
        // Retry is posted in every case, after either Success or Failure has been set.
        viewModel.events.value = PlayerAboutEvent.Retry
    }
}
