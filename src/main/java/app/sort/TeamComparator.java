/*
 * Orders Team objects by sortKey in ascending order using compareValues, which puts null keys
 * first.
 */
package app.sort;

import com.quavalia.sports.data.models.Team;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TeamComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Team) t).sortKey, ((Team) t2).sortKey);
    }
}
