/*
 * Wraps another comparator and only settles that comparator's ties, using the rule chosen by mode.
 * Nesting two instances, as the card sort does, stacks the tie-breakers, so the outer instance's
 * rule is applied last, only after the inner comparator and the inner rule both tie.
 */
package com.quavalia.sports.app.scores.ui.topscore.list.viewmodel

import com.quavalia.sports.data.models.TopScore

class CompositeCardComparator<T>(
    private val mode: Int,
    private val inner: Comparator<T>
) : Comparator<T> {

    // Mode 0 breaks ties by ascending player id, mode 1 by descending yellow cards.
    override fun compare(o1: T, o2: T): Int = when (mode) {
        0 -> inner.compare(o1, o2).let { value ->
            if (value == 0) compareValues((o1 as TopScore).playerId, (o2 as TopScore).playerId) else value
        }
        1 -> inner.compare(o1, o2).let { value ->
            if (value == 0) compareValues((o2 as TopScore).yellowCards, (o1 as TopScore).yellowCards) else value
        }
        else -> throw NullPointerException()
    }
}
