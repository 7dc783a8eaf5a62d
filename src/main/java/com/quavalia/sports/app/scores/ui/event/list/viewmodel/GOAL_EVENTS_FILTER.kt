/*
 * Event predicate that keeps only events whose type's isScoring() returns true, dropping the rest.
 */
package com.quavalia.sports.app.scores.ui.event.list.viewmodel

import com.quavalia.sports.data.models.Event

internal object GOAL_EVENTS_FILTER : (Event) -> Boolean {
    override fun invoke(event: Event): Boolean {
        return event.eventType.isScoring()
    }
}
