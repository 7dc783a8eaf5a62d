/*
 * Models the favourite-team-list screen as a closed set of states. Idle is a shared singleton,
 * Data wraps a list of team id strings, and Error wraps an exception. Data and Error compute
 * equals, hashCode and toString from their one field, so two states with equal contents are
 * interchangeable when observers compare them.
 */
package app.scores.ui.team.get.state;

import app.ui.helpers.StringHelpers;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteTeamListState {

    /**
     * Neither constructor does any work; the nested subclasses call the marker form with null.
     */
    public FavoriteTeamListState(DefaultConstructorMarker marker) {}

    public FavoriteTeamListState() {}

    public static final class Data extends FavoriteTeamListState {
        public final List<String> favoriteTeamIds;

        public Data(List<String> favoriteTeamIdList) {
            super((DefaultConstructorMarker)null);
            // A null list throws here at construction, so favoriteTeamIds is never null once built
            // and the null branch in hashCode is never taken.
            Intrinsics.checkNotNullParameter(favoriteTeamIdList, "favoriteTeamIdList");
            this.favoriteTeamIds = favoriteTeamIdList;
        }

        @Override
        public String toString() {
            // The label uses the constructor's parameter name, favoriteTeamIdList, not the field
            // name.
            return StringHelpers.appendListAndString(StringHelpers.newBuilderWith("Data(favoriteTeamIdList="), this.favoriteTeamIds, ")");
        }

        @Override
        public int hashCode() {
            List<String> favoriteTeamIds = this.favoriteTeamIds;
            return favoriteTeamIds != null ? favoriteTeamIds.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal immediately, and a non-Data object is unequal. Otherwise
            // the lists decide, and List.equals is order-sensitive, so ids "a","b" and "b","a"
            // give unequal states.
            if (this != other) {
                if (other instanceof FavoriteTeamListState.Data) {
                    FavoriteTeamListState.Data data = (FavoriteTeamListState.Data)other;
                    if (Intrinsics.areEqual(this.favoriteTeamIds, data.favoriteTeamIds)) {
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

    public static final class Error extends FavoriteTeamListState {
        public final Exception exception;

        public Error(Exception exception) {
            super((DefaultConstructorMarker)null);
            // Same rule as Data: a null exception throws here, so the field is always set.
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
                // Equality falls back to the exception's own equals. For a class that does not
                // override it, that is identity, so two errors with identical messages are unequal
                // unless they wrap the same object.
                if (other instanceof FavoriteTeamListState.Error) {
                    FavoriteTeamListState.Error error = (FavoriteTeamListState.Error)other;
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

    /**
     * Idle has no fields and no equals override, so it is compared by identity. Use INSTANCE,
     * because a separate new Idle() would not equal it.
     */
    public static final class Idle extends FavoriteTeamListState {
        public static final FavoriteTeamListState.Idle INSTANCE;

        public Idle() {
            super((DefaultConstructorMarker)null);
        }

        static {
            FavoriteTeamListState.Idle instance = new FavoriteTeamListState.Idle();
            INSTANCE = instance;
        }
    }
}
