package com.quavalia.sports.app.scores.ui.topscore.list.viewmodel

import com.quavalia.sports.data.models.TopScore

/**
 * Orders players by assists, highest first; elements that are not TopScore fail with a
 * ClassCastException.
 */
class AssistScoreComparator<T> : Comparator<T> {

    /**
     * Arguments are swapped so larger assist counts sort earlier; compareValues puts null assists
     * after every number here.
     */
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as TopScore).assists,
        (o1 as TopScore).assists
    )
}
