package com.quavalia.sports.app.scores.ui.event.list.viewmodel

import app.sort.FixtureMapper
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EventListViewModel.fetchEventListFromSnapshot(
    documentSnapshot: DocumentSnapshot
) {
    try {
        fetchStateLiveData.value = FetchState.Idle
        goalEventLiveData.value =
            withContext(Dispatchers.Default) {
                fixture = FixtureMapper.map(documentSnapshot)
                val events = fixture?.events
                // When the mapped fixture has no events, the previous events list is left
                // untouched.
                if (events.isNullOrEmpty()) {
                    GoalEventState.Initial
                } else {
                    // The shared events list is replaced, not appended to, so repeated snapshots
                    // never duplicate entries.
                    this@fetchEventListFromSnapshot.events.clear()
                    this@fetchEventListFromSnapshot.events.addAll(events)
                    // Data carries only whether any goal exists, not the events themselves.
                    GoalEventState.Data(this@fetchEventListFromSnapshot.events.any { it.eventType.isGoal() })
                }
            }
    } catch (e: Exception) {
        goalEventLiveData.value = GoalEventState.Error(e)
    } finally {
        // This runs after both success and failure, so the fetch state always ends at Loading.
        fetchStateLiveData.value = FetchState.Loading
    }
}
