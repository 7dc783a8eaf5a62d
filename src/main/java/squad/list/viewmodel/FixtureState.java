/*
 * Holds the outcome of loading one match fixture. Loaded wraps the mapped Fixture, and Failed
 * wraps the exception from the query or from the mapping. SquadListViewModel merges a fixture with
 * the squad only once it is Loaded.
 */
package squad.list.viewmodel;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.Fixture;

import kotlin.jvm.internal.Intrinsics;

public abstract class FixtureState {

    public static final class Loaded extends FixtureState {
        public final Fixture fixture;

        public Loaded(Fixture fixture) {
            super();
            this.fixture = fixture;
        }

        @Override
        public boolean equals(Object o) {
            // Only another Loaded with an equal fixture matches. Equality rests on Fixture.equals,
            // and null fixtures on both sides count as equal.
            if (this != o) {
                return (o instanceof Loaded) && Intrinsics.areEqual(this.fixture, ((Loaded) o).fixture);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Fixture fixture = this.fixture;
            // A null fixture hashes to 0, so states that are equal share a hash.
            if (fixture != null) {
                return fixture.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return StringHelpers.newBuilderWith("Data(fixture=").append(this.fixture).append(")").toString();
        }

    }

    public static final class Failed extends FixtureState {
        public final Exception exception;

        public Failed(Exception exception) {
            super();
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // Exceptions are compared with equals, which for Throwable is identity unless
                // overridden. Two separate failures are therefore unequal even when they carry the
                // same message.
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
