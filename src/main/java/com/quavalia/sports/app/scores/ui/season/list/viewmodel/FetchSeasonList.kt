package com.quavalia.sports.app.scores.ui.season.list.viewmodel

import com.quavalia.sports.data.extensions.documentToSeason
import com.google.firebase.firestore.QuerySnapshot

/**
 * Turns a Firestore query result into seasons and publishes Loaded or Failed; the list state is
 * Idle on entry and again on every exit.
 */
suspend fun SeasonListViewModel.fetchSeasonList(documentSnapshot: QuerySnapshot) {
    try {
        mutableListState.value = SeasonListState.Idle
        val seasons = documentSnapshot.map { documentSnapshot ->
            documentSnapshot.documentToSeason()
        }
        // Picks the first season flagged current; a null flag counts as not current.
        val currentSeasons = seasons.firstOrNull { season ->
            season.isCurrentSeason ?: false
        }
        // A stored currentSeasonId wins over the flagged season. With neither present the id is 0,
        // e.g. empty snapshot gives Loaded(0, emptyList()).
        val seasonId = preferences.getLong("currentSeasonId", currentSeasons?.id ?: 0)
        mutableUiState.value = SeasonListUiState.Loaded(seasonId, seasons)
    } catch (exception: java.lang.Exception) {
        mutableUiState.value = SeasonListUiState.Failed(exception)
    } finally {
        mutableListState.value = SeasonListState.Idle
    }
}
