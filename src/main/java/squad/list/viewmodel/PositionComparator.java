package squad.list.viewmodel;

import com.quavalia.sports.data.models.MiveVio;
import com.google.android.material.R$style;

import java.util.Comparator;

/**
 * Orders MiveVio elements by getPosition(); any other element type fails the cast with
 * ClassCastException.
 */
public final class PositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return R$style.K(((MiveVio) first).getPosition(), ((MiveVio) second).getPosition());
    }
}
