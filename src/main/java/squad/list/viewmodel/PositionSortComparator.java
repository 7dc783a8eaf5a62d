/*
 * Orders squad members by position, with a null position first. Elements that are not SquadMember
 * fail the cast.
 */
package squad.list.viewmodel;

import com.quavalia.sports.data.models.SquadMember;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PositionSortComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((SquadMember) first).position, ((SquadMember) second).position);
    }
}
