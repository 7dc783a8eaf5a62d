package squad.list.viewmodel;

import com.quavalia.sports.data.models.SquadMember;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders SquadMember elements by getPosition(); any other element type fails the cast with
 * ClassCastException.
 */
public final class PositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((SquadMember) first).position, ((SquadMember) second).position);
    }
}
