package squad.list.viewmodel;

import com.quavalia.sports.data.models.MiveVio;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Applies primaryComparator first and compares getFormationPosition() only on a tie; both elements
 * must be MiveVio.
 */
public final class ChainedComparator<T> implements Comparator<T> {
    public final Comparator<T> primaryComparator;

    public ChainedComparator(Comparator<T> comparator) {
        this.primaryComparator = comparator;
    }

    @Override
    public final int compare(T first, T second) {
        int result = this.primaryComparator.compare(first, second);
        return result == 0 ? ComparisonsKt.compareValues(((MiveVio) first).formationPosition, ((MiveVio) second).formationPosition) : result;
    }
}
