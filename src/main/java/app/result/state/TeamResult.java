/*
 * Carries the outcome of a team fetch as Data, with a non-null Team, or Error, with a non-null
 * Exception. Both variants base equals, hashCode and toString on their one field, which suits
 * comparing successive emitted results by value.
 */
package app.result.state;

import com.quavalia.sports.data.models.Team;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TeamResult {

    public static final class Data extends TeamResult {
        public final Team team;

        public Data(Team team) {
            super(null);
            // A null team fails fast with an exception here, so Data.team can be read without a
            // null check.
            Intrinsics.checkNotNullParameter(team, "team");
            this.team = team;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Two Data values are equal when their teams are equal according to Team.equals;
                // areEqual also tolerates nulls.
                return (obj instanceof Data) && Intrinsics.areEqual(this.team, ((Data) obj).team);
            }
            return true;
        }

        public int hashCode() {
            Team team = this.team;
            if (team != null) {
                // Hashes only the team, which keeps hashCode consistent with equals.
                return team.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Produces text such as "Data(team=" followed by the team's toString and ")".
            sb.append("Data(team=");
            sb.append(this.team);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Error extends TeamResult {
        public final Exception exception;

        public Error(Exception exception) {
            super(null);
            // A null exception is rejected at construction, so Error always has a cause to report.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Because Exception keeps identity equality unless a subclass overrides it, two
                // Errors normally match only when they share one exception object.
                return (obj instanceof Error) && Intrinsics.areEqual(this.exception, ((Error) obj).exception);
            }
            return true;
        }

        public int hashCode() {
            Exception exception = this.exception;
            if (exception != null) {
                return exception.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Error(exception=");
            sb.append(this.exception);
            sb.append(")");
            return sb.toString();
        }
    }

    public TeamResult() {
    }

    public TeamResult(DefaultConstructorMarker marker) {
        this();
    }
}
