/*
 * Holds the outcome of publishing one team's bench. Loaded carries the member list and Failed
 * carries the exception. Both are immutable value holders whose equals and hashCode depend only on
 * their single field, so two states with equal lists compare equal.
 */
package squad.list.viewmodel;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.SquadMember;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BenchState {

    public static final class Loaded extends BenchState {
        public final List<SquadMember> bench;

        public Loaded(List<SquadMember> bench) {
            super();
            this.bench = bench;
        }

        @Override
        public boolean equals(Object o) {
            // Identity is checked first and returns true. Otherwise only another Loaded with an
            // equal bench list matches, and Intrinsics.areEqual counts two null lists as equal.
            if (this != o) {
                return o instanceof Loaded && Intrinsics.areEqual(this.bench, ((Loaded) o).bench);
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<SquadMember> bench = this.bench;
            // A null bench hashes to 0, which matches equals treating two null lists as equal.
            if (bench != null) {
                return bench.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return StringHelpers.appendListAndString(StringHelpers.newBuilderWith("Data(bench="), this.bench, ")");
        }

    }

    public static final class Failed extends BenchState {
        public final Exception exception;

        public Failed(Exception exception) {
            super();
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            // Exception inherits Throwable's identity equals unless a subclass overrides it. So
            // two Failed states match only when they hold the very same exception object, or both
            // hold null.
            if (this != o) {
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
