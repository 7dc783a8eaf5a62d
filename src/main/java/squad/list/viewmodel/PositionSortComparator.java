package squad.list.viewmodel;

import com.quavalia.sports.data.models.MiveVio;
import com.google.android.material.R$style;

import java.util.Comparator;

/**
 * Same ordering by getPosition() as PositionComparator; teamSquadSorted uses it as the primary
 * key.
 */
public final class PositionSortComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return R$style.K(((MiveVio) first).getPosition(), ((MiveVio) second).getPosition());
    }
}
