/*
 * Tracks the load state of a fixture's squad list. Idle is set when a query state carries neither
 * a result nor an error, Loaded holds the mapped members, and Failed holds the exception.
 * SquadListViewModel merges only a Loaded squad with the fixture, so Idle and Failed leave the
 * merged line-up as it was.
 */
package squad.list.viewmodel;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.SquadMember;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SquadState {

    public static final class Loaded extends SquadState {
        public final List<SquadMember> squadList;

        public Loaded(List<SquadMember> squadList) {
            super();
            this.squadList = squadList;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // Only another Loaded with an equal list matches. List equality compares members
                // in order, so the same members in a different order are unequal.
                return o instanceof Loaded && Intrinsics.areEqual(this.squadList, ((Loaded) o).squadList);
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<SquadMember> squadList = this.squadList;
            if (squadList != null) {
                return squadList.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return StringHelpers.appendListAndString(StringHelpers.newBuilderWith("Data(squadList="), this.squadList, ")");
        }
    }

    public static final class Failed extends SquadState {
        public final Exception exception;

        public Failed(Exception exception) {
            super();
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // Compares exceptions with Throwable's identity equals unless a subclass overrides
                // it.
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

    public static final class Idle extends SquadState {
        /**
         * Idle has no fields and inherits identity equals. So only INSTANCE compares equal to
         * INSTANCE, and a second new Idle() would not.
         */
        public static final Idle INSTANCE = new Idle();
        public Idle() {
            super();
        }
    }
}
