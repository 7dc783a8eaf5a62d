package com.quavalia.sports.app.scores.ui.event.list.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EventListViewModel.fetchAllEventList() {
    try {
        // The value is assigned after withContext returns, so LiveData is set on the calling
        // context.
        eventListLiveData.value =
            withContext(Dispatchers.Default) {
                // Without a fixture there is nothing to filter, so an error state is shown
                // instead.
                if (fixture == null) return@withContext EventListState.Error(Exception("Fixture is null"))
                val events = filterEvents(filter = ALL_EVENTS_FILTER)
                // An empty result maps to Initial rather than to Data with an empty list.
                if (events.isEmpty()) {
                    EventListState.Initial
                } else {
                    EventListState.Data(events)
                }
            }
    } catch (e: Exception) {
        eventListLiveData.value = EventListState.Error(e)
    }
}
