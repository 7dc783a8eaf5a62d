/*
 * Models the combined team-list and favorites result as loading, loaded or failed. Loaded holds a
 * list of Team and a list of favorite team ids side by side, and nothing here links one list to
 * the other. Failed wraps an exception. Both states that carry data compare and hash by their
 * fields, while loading is a singleton with no fields.
 */
package app.scores.ui.team.list.state;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.Team;

import java.util.List;
import java.util.Objects;

public abstract class TeamListAndFavoritesState {

    public TeamListAndFavoritesState() {
    }

    public static final class TeamListAndFavoritesLoading extends TeamListAndFavoritesState {
        /**
         * Loading has no equals override, so only this shared instance is equal to itself.
         */
        public static final TeamListAndFavoritesLoading instance = new TeamListAndFavoritesLoading();

        public TeamListAndFavoritesLoading() {
            super();
        }
    }

    public static final class TeamListAndFavoritesLoaded extends TeamListAndFavoritesState {
        public final List<String> favoriteTeamIds;
        public final List<Team> teams;

        public TeamListAndFavoritesLoaded(List<Team> list, List<String> list2) {
            super();
            this.teams = list;
            this.favoriteTeamIds = list2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Both lists must match under Objects.equals, where null matches only null.
                return (obj instanceof TeamListAndFavoritesLoaded) && Objects.equals(this.teams, ((TeamListAndFavoritesLoaded) obj).teams) && Objects.equals(this.favoriteTeamIds, ((TeamListAndFavoritesLoaded) obj).favoriteTeamIds);
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Team> list = this.teams;
            int i = 0;
            // The hash is 31 times the teams hash plus the ids hash, with 0 for a null list. For
            // example, hashes 2 and 5 give 67, while swapped they give 157, so the two fields are
            // not interchangeable.
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            List<String> list2 = this.favoriteTeamIds;
            if (list2 != null) {
                i = list2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Prints as Data(teamList=..., favoriteTeamIdList=...).
            return StringHelpers.appendListAndString(StringHelpers.newBuilderWith("Data(teamList=").append(this.teams).append(", favoriteTeamIdList="), this.favoriteTeamIds, ")");
        }
    }

    public static final class TeamListAndFavoritesFailed extends TeamListAndFavoritesState {
        public final Exception exception;

        public TeamListAndFavoritesFailed(Exception exc) {
            super();
            this.exception = exc;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Throwable keeps identity equals, so two failures match only when they share the
                // same exception object or both hold null.
                return (obj instanceof TeamListAndFavoritesFailed) && Objects.equals(this.exception, ((TeamListAndFavoritesFailed) obj).exception);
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
