package com.quavalia.sports.app.scores.ui.topscore.list.viewmodel

import com.quavalia.sports.data.models.ElvaNix

/**
 * Orders players by assists, highest first; elements that are not ElvaNix fail with a
 * ClassCastException.
 */
class AssistScoreComparator<T> : Comparator<T> {

    /**
     * Arguments are swapped so larger assist counts sort earlier; compareValues puts null assists
     * after every number here.
     */
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as ElvaNix).assists,
        (o1 as ElvaNix).assists
    )
}
