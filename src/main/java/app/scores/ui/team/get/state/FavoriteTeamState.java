/*
 * Models loading a single team together with the user's favourite ids as two states. Data pairs a
 * Team with a list of team id strings, and Error wraps an exception. Both compute equals, hashCode
 * and toString from their fields, and there is no idle state here.
 */
package app.scores.ui.team.get.state;

import app.ui.helpers.StringHelpers;
import com.quavalia.sports.data.models.Team;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteTeamState {

    public FavoriteTeamState(DefaultConstructorMarker marker) {}

    public FavoriteTeamState() {}

    public static final class Data extends FavoriteTeamState {
        public final Team team;
        public final List<String> favoriteTeamIds;

        public Data(Team team, List<String> favoriteTeamIdList) {
            super((DefaultConstructorMarker)null);
            // Both arguments are checked before either field is assigned, so a null in either one
            // leaves no half-built object.
            Intrinsics.checkNotNullParameter(team, "team");
            Intrinsics.checkNotNullParameter(favoriteTeamIdList, "favoriteTeamIdList");
            this.team = team;
            this.favoriteTeamIds = favoriteTeamIdList;
        }

        @Override
        public String toString() {
            // Produces Data(team=<team's toString>, favoriteTeamIdList=<list>), where the list
            // text comes from the helper.
            StringBuilder builder = StringHelpers.newBuilderWith("Data(team=").append(this.team).append(", favoriteTeamIdList=");
            List<String> ids = this.favoriteTeamIds;
            return StringHelpers.appendListAndString(builder, ids, ")");
        }

        @Override
        public int hashCode() {
            Team team = this.team;
            // Combines the team hash and the list hash in field order: a team hash of 2 and a list
            // hash of 5 give 2 × 31 + 5 = 67. Swapping the order would change every hash.
            int result = (team != null ? team.hashCode() : 0) * 31;
            List<String> ids = this.favoriteTeamIds;
            return result + (ids != null ? ids.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FavoriteTeamState.Data) {
                    FavoriteTeamState.Data data = (FavoriteTeamState.Data)other;
                    // Both the team and the id list must match. A change to either one, such as a
                    // favourite being added, produces an unequal state.
                    if (Intrinsics.areEqual(this.team, data.team) && Intrinsics.areEqual(this.favoriteTeamIds, data.favoriteTeamIds)) {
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

    public static final class Error extends FavoriteTeamState {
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
                if (other instanceof FavoriteTeamState.Error) {
                    FavoriteTeamState.Error error = (FavoriteTeamState.Error)other;
                    // As with any exception comparison, this is identity unless the exception
                    // class overrides equals.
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
