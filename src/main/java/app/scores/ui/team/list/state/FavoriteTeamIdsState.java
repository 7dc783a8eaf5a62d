/*
 * Models the favorite-team-id load as one of three states: idle, loaded with a list of ids, or
 * failed with an exception. Idle is a singleton with no fields. The other two compare, hash and
 * print by their single field, so two loaded states with equal lists are equal.
 */
package app.scores.ui.team.list.state;

import app.ui.helpers.StringHelpers;

import java.util.List;
import java.util.Objects;

public abstract class FavoriteTeamIdsState {

    public FavoriteTeamIdsState() {
    }

    public static final class FavoriteTeamIdsIdle extends FavoriteTeamIdsState {
        /**
         * Idle has no equals override, so it compares by identity and only this shared instance
         * matches itself.
         */
        public static final FavoriteTeamIdsIdle instance = new FavoriteTeamIdsIdle();

        public FavoriteTeamIdsIdle() {
            super();
        }
    }

    public static final class FavoriteTeamIdsLoaded extends FavoriteTeamIdsState {
        public final List<String> favoriteTeamIds;

        public FavoriteTeamIdsLoaded(List<String> list) {
            super();
            this.favoriteTeamIds = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Objects.equals lets a null list equal only another null list.
                return (obj instanceof FavoriteTeamIdsLoaded) && Objects.equals(this.favoriteTeamIds, ((FavoriteTeamIdsLoaded) obj).favoriteTeamIds);
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<String> list = this.favoriteTeamIds;
            // A null list hashes to 0, which keeps hashCode consistent with equals.
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Prints as Data(favoriteTeamIdList=...).
            return StringHelpers.appendListAndString(StringHelpers.newBuilderWith("Data(favoriteTeamIdList="), this.favoriteTeamIds, ")");
        }
    }

    public static final class FavoriteTeamIdsFailed extends FavoriteTeamIdsState {
        public final Exception exception;

        public FavoriteTeamIdsFailed(Exception exc) {
            super();
            this.exception = exc;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Throwable does not override equals, so two failures are equal only when they
                // hold the same exception object or both hold null.
                return (obj instanceof FavoriteTeamIdsFailed) && Objects.equals(this.exception, ((FavoriteTeamIdsFailed) obj).exception);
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
