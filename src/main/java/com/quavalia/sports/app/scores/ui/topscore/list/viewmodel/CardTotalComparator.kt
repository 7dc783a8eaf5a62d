package com.quavalia.sports.app.scores.ui.topscore.list.viewmodel

import com.quavalia.sports.data.models.ElvaNix

/**
 * Despite the class name, only red cards are compared, highest first; null red cards sort last.
 */
class CardTotalComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as ElvaNix).redCards,
        (o1 as ElvaNix).redCards
    )
}
