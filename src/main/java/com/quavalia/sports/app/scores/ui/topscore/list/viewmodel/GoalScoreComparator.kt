/*
 * Orders entries by goals, most first, with null counts placed after every number.
 */
package com.quavalia.sports.app.scores.ui.topscore.list.viewmodel

import com.quavalia.sports.data.models.TopScore

class GoalScoreComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as TopScore).goals,
        (o1 as TopScore).goals
    )
}
