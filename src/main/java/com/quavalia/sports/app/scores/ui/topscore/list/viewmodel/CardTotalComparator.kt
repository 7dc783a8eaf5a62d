/*
 * Orders entries by red cards, most first, with null counts placed after every number.
 */
package com.quavalia.sports.app.scores.ui.topscore.list.viewmodel

import com.quavalia.sports.data.models.TopScore

class CardTotalComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as TopScore).redCards,
        (o1 as TopScore).redCards
    )
}
