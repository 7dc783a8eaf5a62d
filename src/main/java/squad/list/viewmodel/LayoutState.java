/*
 * Describes the pitch-grid layout of one team's line-up. Loaded holds the team side, the players,
 * the grid width and a map from player index to the number of cells that player spans. Failed
 * holds the exception raised while building the layout, such as a formation part that is not a
 * number. Both are value holders whose equals and hashCode are based on their fields.
 */
package squad.list.viewmodel;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.SquadMember;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class LayoutState {

    public static final class Loaded extends LayoutState {
        /**
         * Copied from the caller's isLocalTeam flag and carried along with the layout.
         */
        public final boolean isLocalTeam;
        public final List<SquadMember> lineup;
        /**
         * Width of the grid: the least common multiple of all line sizes. For "4-3-3" it is 12.
         */
        public final int spanCount;
        /**
         * The key is the player's index, counted line by line starting with the goalkeeper. The
         * value is that player's span, and the spans within one line add up to spanCount.
         */
        public final Map<Integer, Integer> spanSizeByLineOfFormation;

        public Loaded(boolean isLocalTeam, List<SquadMember> lineup, int spanCountFromNumbersOfFormation, Map<Integer, Integer> spanSizeByLineOfFormation) {
            super();
            this.isLocalTeam = isLocalTeam;
            this.lineup = lineup;
            this.spanCount = spanCountFromNumbersOfFormation;
            this.spanSizeByLineOfFormation = spanSizeByLineOfFormation;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // All four fields must match. The boolean and the int are compared directly; the
                // list and the map use null-safe equals.
                return (o instanceof Loaded)
                        && this.isLocalTeam == ((Loaded) o).isLocalTeam
                        && Intrinsics.areEqual(this.lineup, ((Loaded) o).lineup)
                        && this.spanCount == ((Loaded) o).spanCount
                        && Intrinsics.areEqual(this.spanSizeByLineOfFormation, ((Loaded) o).spanSizeByLineOfFormation);
            }
            return true;
        }

        @Override
        public int hashCode() {
            boolean localTeam = this.isLocalTeam;

            int i = 0;

            if (localTeam) {
                i = 1;
            }
            int localTeamHash = (i * 31);
            List<SquadMember> line = this.lineup;
            // Folds the fields in equals order using the 31 multiplier, with each null adding 0.
            // Example: isLocalTeam true, lineup null, spanCount 12 and map null give
            // ((1*31+0)*31+12)*31 = 30163.
            int spanCountHash = (((localTeamHash + (line != null ? line.hashCode() : 0)) * 31) + this.spanCount) * 31;
            Map<Integer, Integer> map = this.spanSizeByLineOfFormation;

            return spanCountHash + (map != null ? map.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The printed label spanCountFromNumbersOfFormation is the constructor's parameter
            // name for spanCount.
            return StringHelpers.newBuilderWith("Data(isLocalTeam=").append(this.isLocalTeam).append(", lineup=")
                    .append(this.lineup).append(", spanCountFromNumbersOfFormation=")
                    .append(this.spanCount).append(", spanSizeByLineOfFormation=")
                    .append(this.spanSizeByLineOfFormation).append(")").toString();
        }

    }

    public static final class Failed extends LayoutState {
        public final Exception exception;

        public Failed(Exception exception) {
            super();
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // Matches only another Failed holding an equal exception, which with Throwable's
                // equals means the same object.
                return (o instanceof Failed) && Intrinsics.areEqual(this.exception, ((Failed) o).exception);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Exception exception = this.exception;
            if (exception != null) {
                return exception.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return StringHelpers.appendExceptionAndString(StringHelpers.newBuilderWith("Error(exception="), this.exception, ")");
        }

    }
}
