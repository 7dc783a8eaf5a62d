/*
 * Models fetching one team as two states: Data wraps a non-null Team and Error wraps a non-null
 * exception. Each derives equals, hashCode and toString from its single field, so equal contents
 * give equal states. There is no idle or loading state in this class.
 */
package app.scores.ui.team.get.state;

import app.ui.helpers.StringHelpers;
import com.quavalia.sports.data.models.Team;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TeamGetState {

    public TeamGetState(DefaultConstructorMarker marker) {}

    public TeamGetState() {}

    public static final class Data extends TeamGetState {
        public final Team team;

        public Data(Team team) {
            super((DefaultConstructorMarker)null);
            // A null team throws here, so Data always carries a team.
            Intrinsics.checkNotNullParameter(team, "team");
            this.team = team;
        }

        @Override
        public String toString() {
            // Produces Data(team=…), using the team's own toString.
            return StringHelpers.newBuilderWith("Data(team=").append(this.team).append(")").toString();
        }

        @Override
        public int hashCode() {
            Team team = this.team;
            // This is just the team's hash, so two Data wrapping equal teams land in the same hash
            // bucket.
            return team != null ? team.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            // Checks same reference first, then type, then team equality. Two Data built from
            // teams that compare equal are equal even if they are separate objects.
            if (this != other) {
                if (other instanceof TeamGetState.Data) {
                    TeamGetState.Data data = (TeamGetState.Data)other;
                    if (Intrinsics.areEqual(this.team, data.team)) {
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }

            return false;
        }
    }

    public static final class Error extends TeamGetState {
        public final Exception exception;

        public Error(Exception exception) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public String toString() {
            return StringHelpers.appendExceptionAndString(StringHelpers.newBuilderWith("Error(exception="), this.exception, ")");
        }

        @Override
        public int hashCode() {
            Exception exception = this.exception;
            return exception != null ? exception.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TeamGetState.Error) {
                    TeamGetState.Error error = (TeamGetState.Error)other;
                    // Exception equality is identity unless the exception class overrides equals,
                    // so a repeated failure with a new exception object counts as a change.
                    if (Intrinsics.areEqual(this.exception, error.exception)) {
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }

            return false;
        }
    }
}
