/*
 * Holds the merged view of one fixture's squad as produced by SquadListViewModel.mergeMediation.
 * Loaded keeps the fixture, the full squad list, each team's formation string, and each team's
 * line-up and bench, already filtered by team and sorted. Failed keeps the exception thrown while
 * building them. In Loaded, equals, hashCode and toString walk the same eight fields in the same
 * order, so a new field stays out of equality and printing until it is added to each of them.
 */
package squad.list.viewmodel;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.Fixture;
import com.quavalia.sports.data.models.SquadMember;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class LineupState {

    public static final class Loaded extends LineupState {
        public final Fixture fixture;
        /**
         * Home-side bench and line-up, filtered by the fixture's localTeamId and sorted by
         * position, then by formationPosition.
         */
        public final List<SquadMember> localBench;
        public final List<SquadMember> localLineup;
        /**
         * Either the fixture's own formation or, when the fixture has none, one counted from the
         * line-up, such as "4-3-3".
         */
        public final String localFormation;
        /**
         * Every member of the fixture's squad, including members whose type is neither line-up nor
         * bench.
         */
        public final List<SquadMember> squad;
        public final List<SquadMember> visitorBench;
        public final List<SquadMember> visitorLineup;
        public final String visitorFormation;

        /**
         * Parameter order differs from field declaration order: squad comes before the formations,
         * and line-ups come before benches. Callers must follow this signature, not the field
         * list.
         */
        public Loaded(Fixture fixture, List<SquadMember> squad, String localTeamFormation, String visitorTeamFormation, List<SquadMember> localLineup, List<SquadMember> visitorLineup, List<SquadMember> localBench, List<SquadMember> visitorBench) {
            super();

            this.fixture = fixture;
            this.squad = squad;
            this.localFormation = localTeamFormation;
            this.visitorFormation = visitorTeamFormation;
            this.localLineup = localLineup;
            this.visitorLineup = visitorLineup;
            this.localBench = localBench;
            this.visitorBench = visitorBench;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // Two Loaded states are equal only when all eight fields are equal. Lists compare
                // element by element, so re-merging equal data yields an equal state.
                return o instanceof LineupState.Loaded
                        && Intrinsics.areEqual(this.fixture, ((Loaded) o).fixture)
                        && Intrinsics.areEqual(this.squad, ((Loaded) o).squad)
                        && Intrinsics.areEqual(this.localFormation, ((Loaded) o).localFormation)
                        && Intrinsics.areEqual(this.visitorFormation, ((Loaded) o).visitorFormation)
                        && Intrinsics.areEqual(this.localLineup, ((Loaded) o).localLineup)
                        && Intrinsics.areEqual(this.visitorLineup, ((Loaded) o).visitorLineup)
                        && Intrinsics.areEqual(this.localBench, ((Loaded) o).localBench)
                        && Intrinsics.areEqual(this.visitorBench, ((Loaded) o).visitorBench);
            }
            else return true;
        }

        @Override
        public int hashCode() {
            Fixture fixture = this.fixture;
            // Computes a 31-based fold over the eight fields in equals order. A null field adds 0,
            // and the last field is added without a further multiply. With every field null the
            // hash is 0; with only visitorBench set it equals that list's hash.
            int fixtureHash = (fixture != null ? fixture.hashCode() : 0) * 31;
            List<SquadMember> squad = this.squad;
            int squadHash = (fixtureHash + (squad != null ? squad.hashCode() : 0)) * 31;
            String localFormation = this.localFormation;
            int localFormationHash = (squadHash + (localFormation != null ? localFormation.hashCode() : 0)) * 31;
            String visitorFormation = this.visitorFormation;
            int visitorFormationHash = (localFormationHash + (visitorFormation != null ? visitorFormation.hashCode() : 0)) * 31;
            List<SquadMember> localLineup = this.localLineup;
            int localTeamLinePupHash = (visitorFormationHash + (localLineup != null ? localLineup.hashCode() : 0)) * 31;
            List<SquadMember> visitorLineup = this.visitorLineup;
            int visitorTeamLinePupHash = (localTeamLinePupHash + (visitorLineup != null ? visitorLineup.hashCode() : 0)) * 31;
            List<SquadMember> localBench = this.localBench;
            int localTeamBenchHash = (visitorTeamLinePupHash + (localBench != null ? localBench.hashCode() : 0)) * 31;
            List<SquadMember> visitorBench = this.visitorBench;
            int visitorTeamBenchHash = (localTeamBenchHash + (visitorBench != null ? visitorBench.hashCode() : 0));

            return visitorTeamBenchHash;
        }

        @Override
        public String toString() {
            // Prints the eight fields in constructor order under the label Data. Only the last
            // list and the closing parenthesis are handed to StringHelpers.appendListAndString.
            return StringHelpers.appendListAndString(
                    StringHelpers.newBuilderWith("Data(fixture=")
                            .append(this.fixture).append(", squad=")
                            .append(this.squad)
                            .append(", localTeamFormation=")
                            .append(this.localFormation)
                            .append(", visitorTeamFormation=")
                            .append(this.visitorFormation)
                            .append(", localLineup=")
                            .append(this.localLineup)
                            .append(", visitorLineup=")
                            .append(this.visitorLineup)
                            .append(", localBench=")
                            .append(this.localBench)
                            .append(", visitorBench="), this.visitorBench, ")");
        }

    }

    public static final class Failed extends LineupState {
        public final Exception exception;

        public Failed(Exception exception) {
            super();
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // Matches another Failed holding an equal exception, which with Throwable's
                // identity equals means the same exception object.
                return o instanceof LineupState.Failed && Intrinsics.areEqual(this.exception, ((Failed) o).exception);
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
