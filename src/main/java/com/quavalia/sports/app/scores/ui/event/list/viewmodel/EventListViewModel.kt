/*
 * Keeps one fixture and a copy of its events, and turns them into states for the event list
 * screen. loadFromSnapshot must run first. It maps a document snapshot into fixture, replaces the
 * stored events and publishes whether any of them scores. The fetch methods then filter the stored
 * events through filterEvents and post an EventListState. The work runs on Dispatchers.Default
 * inside viewModelScope coroutines, and each LiveData value is assigned after withContext returns,
 * back on the scope's main dispatcher.
 */
package com.quavalia.sports.app.scores.ui.event.list.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fixture.state.DescendingEventComparator
import app.fixture.state.EventListState
import app.fixture.state.FallbackEventComparator
import app.fixture.state.FetchState
import app.fixture.state.GoalEventState
import app.sort.FixtureMapper
import com.google.firebase.firestore.DocumentSnapshot
import com.quavalia.sports.data.models.AppModel
import com.quavalia.sports.data.models.Event
import com.quavalia.sports.data.models.EventExtraTimeHeader
import com.quavalia.sports.data.models.EventFirstHalfHeader
import com.quavalia.sports.data.models.EventPenaltyShootoutHeader
import com.quavalia.sports.data.models.EventSecondHalfHeader
import com.quavalia.sports.data.models.EventStartFixtureHeader
import com.quavalia.sports.data.models.Fixture
import com.quavalia.sports.data.models.enums.EventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The events of one fixture, read from its live document, filtered (all events or goals) and laid
 * out latest first under the header of the period they happened in.
 */
class EventListViewModel : ViewModel() {
    /**
     * Holds Data with the headed rows, or Error when no fixture is loaded or filtering throws.
     */
    val eventListLiveData = MutableLiveData<EventListState>()
    val goalEventLiveData = MutableLiveData<GoalEventState>()
    val fetchStateLiveData = MutableLiveData<FetchState>()
    /**
     * Null until the first snapshot maps successfully; while it is null, both fetch methods post
     * Error.
     */
    var fixture: Fixture? = null
    /**
     * Kept across snapshots and replaced only when a newly mapped fixture has events.
     */
    val events: MutableList<Event> = ArrayList()

    /**
     * The events the filter keeps, latest first, each period's events under its header (shoot-out,
     * extra time, second half, first half) and the kick-off header last.
     */
    fun filterEvents(filter: (Event) -> Boolean): List<AppModel> {
        // Filtering happens before sorting, so the comparators only see kept events; the order
        // comes entirely from those two comparators.
        val sorted = events.filter(filter).sortedWith(FallbackEventComparator<Event>(DescendingEventComparator<Event>()))
        return buildList {
            // Periods are tested in this order, and each event lands in the first period it
            // matches, because it !in this skips events already added to the list being built.
            // Extra time is tested before the second half because any minute over 90 is also over
            // 45. Traces: a shoot-out miss at any minute goes to the shoot-out, minute 95 to extra
            // time, 90 or 46 to the second half, and 45 or a null minute (read as 0) to the first
            // half.
            for ((header, inPeriod) in listOf(
                EventPenaltyShootoutHeader() to { event: Event -> event.eventType == EventType.PEN_SHOOTOUT_GOAL || event.eventType == EventType.PEN_SHOOTOUT_MISS },
                EventExtraTimeHeader() to { event: Event -> (event.minute ?: 0) > 90 },
                EventSecondHalfHeader() to { event: Event -> (event.minute ?: 0) > 45 },
                EventFirstHalfHeader() to { _: Event -> true }
            )) {
                val periodEvents = sorted.filter { it !in this && inPeriod(it) }
                // A period with no events adds neither header nor rows.
                if (periodEvents.isNotEmpty()) {
                    add(header)
                    addAll(periodEvents)
                }
            }
            // Added unconditionally, always as the last row.
            add(EventStartFixtureHeader())
        }
    }

    /**
     * Each call starts its own coroutine, which is cancelled when the view model is cleared.
     */
    fun fetchGoalEventList() {
        viewModelScope.launch { loadGoalEvents() }
    }

    fun fetchAllEventList() {
        viewModelScope.launch { loadAllEvents() }
    }

    /**
     * Entry point for each new document snapshot of the fixture.
     */
    fun fetchEventListFromSnapshot(documentSnapshot: DocumentSnapshot) {
        viewModelScope.launch { loadFromSnapshot(documentSnapshot) }
    }

    private suspend fun loadAllEvents() {
        try {
            eventListLiveData.value =
                withContext(Dispatchers.Default) {
                    // A missing fixture is returned as an Error value rather than thrown, so the
                    // catch block does not handle this case.
                    if (fixture == null) return@withContext EventListState.Error(Exception("Fixture is null"))
                    val events = filterEvents(filter = ALL_EVENTS_FILTER)
                    if (events.isEmpty()) {
                        EventListState.Initial.INSTANCE
                    } else {
                        EventListState.Data(events)
                    }
                }
        } catch (e: Exception) {
            eventListLiveData.value = EventListState.Error(e)
        }
    }

    private suspend fun loadGoalEvents() {
        try {
            eventListLiveData.value =
                withContext(Dispatchers.Default) {
                    if (fixture == null) return@withContext EventListState.Error(Exception("Fixture is null"))
                    val events = filterEvents(filter = GOAL_EVENTS_FILTER)
                    if (events.isEmpty()) {
                        EventListState.Initial.INSTANCE
                    } else {
                        EventListState.Data(events)
                    }
                }
        } catch (e: Exception) {
            eventListLiveData.value = EventListState.Error(e)
        }
    }

    private suspend fun loadFromSnapshot(
        documentSnapshot: DocumentSnapshot
    ) {
        try {
            // For every snapshot, the fetch state observer sees Idle before mapping and Loading
            // once handling ends, whatever the outcome.
            fetchStateLiveData.value = FetchState.Idle.INSTANCE
            goalEventLiveData.value =
                withContext(Dispatchers.Default) {
                    // The fixture is replaced on every successful mapping, even when the new
                    // fixture has no events. If mapping throws, the previous fixture stays.
                    fixture = FixtureMapper.map(documentSnapshot)
                    val events = fixture?.events
                    // A null or empty event list posts Initial and leaves the stored events as
                    // they were.
                    if (events.isNullOrEmpty()) {
                        GoalEventState.Initial.INSTANCE
                    } else {
                        // Clearing before adding makes the stored list mirror this snapshot
                        // exactly. The goal flag is then computed from that stored copy.
                        this@EventListViewModel.events.clear()
                        this@EventListViewModel.events.addAll(events)
                        GoalEventState.Data(this@EventListViewModel.events.any { it.eventType.isScoring() })
                    }
                }
        } catch (e: Exception) {
            // A mapping failure posts Error, and the fixture and events keep their earlier values.
            goalEventLiveData.value = GoalEventState.Error(e)
        } finally {
            fetchStateLiveData.value = FetchState.Loading.INSTANCE
        }
    }

}
