/*
 * Ranks by the wrapped comparator and breaks its ties by ascending player id, so equal scores
 * still sort in one fixed order, for example id 3 before id 7.
 */
package com.quavalia.sports.app.scores.ui.topscore.list.viewmodel

import com.quavalia.sports.data.models.TopScore

class AssistTieBreakComparator<T>(
    private val scoreComparator: Comparator<T>
) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return scoreComparator.compare(o1, o2).let { value ->
            if (value == 0) {
                compareValues((o1 as TopScore).playerId, (o2 as TopScore).playerId)
            } else {
                value
            }
        }
    }
}
