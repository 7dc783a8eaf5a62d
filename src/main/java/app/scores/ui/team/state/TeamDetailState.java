/*
 * Result of loading one team's details: Data wraps the Team and Error wraps the exception. Each
 * rejects null at construction and compares, hashes and prints by that one field.
 */
package app.scores.ui.team.state;

import app.ui.helpers.StringHelpers;
import com.quavalia.sports.data.models.Team;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class TeamDetailState {

    public TeamDetailState() {
    }

    public static final class Data extends TeamDetailState {

        public final Team team;

        public Data(@NotNull Team team) {
            // A null team throws here, so team is non-null for the life of the state.
            Intrinsics.checkNotNullParameter(team, "team");
            this.team = team;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Data) {
                    Data other = (Data) o;
                    // Equality is delegated to Team.equals; if Team keeps the default, two Data
                    // states match only for the same Team object.
                    if (Intrinsics.areEqual(team, other.team)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Team team = this.team;
            return team != null ? team.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints as Data(team=...) using the Team's own toString.
            return StringHelpers.newBuilderWith("Data(team=").append(team).append(")").toString();
        }

    }

    public static final class Error extends TeamDetailState {

        public final Exception exception;

        public Error(@NotNull Exception exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Error) {
                    Error other = (Error) o;
                    // Exceptions compare by identity, so two Error states are equal only when they
                    // wrap the same exception.
                    if (Intrinsics.areEqual(exception, other.exception)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Exception exception = this.exception;
            return exception != null ? exception.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints as Error(exception=...) with the exception appended by the helper.
            return StringHelpers.appendExceptionAndString(StringHelpers.newBuilderWith("Error(exception="), exception, ")");
        }
    }
}
