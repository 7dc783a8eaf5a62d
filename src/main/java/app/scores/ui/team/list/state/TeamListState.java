/*
 * Models the team-list load as loading, loaded with a list of Team, or failed with an exception.
 * Loading is a singleton with no fields. Loaded and failed compare, hash and print by their one
 * field, so states built from equal lists are equal and hash alike.
 */
package app.scores.ui.team.list.state;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.Team;

import java.util.List;
import java.util.Objects;

public abstract class TeamListState {

    public TeamListState() {
    }

    public static final class TeamListLoading extends TeamListState {
        /**
         * Without an equals override, loading compares by identity, so only this shared instance
         * equals itself.
         */
        public static final TeamListLoading instance = new TeamListLoading();

        public TeamListLoading() {
            super();
        }
    }

    public static final class TeamListLoaded extends TeamListState {
        public final List<Team> teams;

        public TeamListLoaded(List<Team> list) {
            super();
            this.teams = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Objects.equals makes a null list equal only another null list, and hashCode
                // gives a null list 0 to match.
                return (obj instanceof TeamListLoaded) && Objects.equals(this.teams, ((TeamListLoaded) obj).teams);
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Team> list = this.teams;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Prints as Data(teamList=...).
            return StringHelpers.appendListAndString(StringHelpers.newBuilderWith("Data(teamList="), this.teams, ")");
        }
    }

    public static final class TeamListFailed extends TeamListState {
        public final Exception exception;

        public TeamListFailed(Exception exc) {
            super();
            this.exception = exc;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Throwable does not override equals, so failures match only on the same exception
                // object or when both are null.
                return (obj instanceof TeamListFailed) && Objects.equals(this.exception, ((TeamListFailed) obj).exception);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Exception exc = this.exception;
            if (exc != null) {
                return exc.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return StringHelpers.appendExceptionAndString(StringHelpers.newBuilderWith("Error(exception="), this.exception, ")");
        }
    }
}
