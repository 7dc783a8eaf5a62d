package squad.list.viewmodel;

import com.quavalia.sports.data.models.SquadMember;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Applies primaryComparator first and compares getFormationPosition() only on a tie; both elements
 * must be SquadMember.
 */
public final class ChainedComparator<T> implements Comparator<T> {
    public final Comparator<T> primaryComparator;

    public ChainedComparator(Comparator<T> comparator) {
        this.primaryComparator = comparator;
    }

    @Override
    public final int compare(T first, T second) {
        int result = this.primaryComparator.compare(first, second);
        return result == 0 ? ComparisonsKt.compareValues(((SquadMember) first).formationPosition, ((SquadMember) second).formationPosition) : result;
    }
}
