/*
 * Event predicate that returns true for every event, so filtering keeps every item.
 */
package com.quavalia.sports.app.scores.ui.event.list.viewmodel

import com.quavalia.sports.data.models.Event

internal object ALL_EVENTS_FILTER : (Event) -> Boolean {
    override fun invoke(event: Event): Boolean {
        return true
    }
}
