/*
 * Represents the outcome of fetching a league: Success with the League, or Failure with the
 * exception. Both compare, hash and print by their single value, so results holding equal leagues
 * are equal.
 */
package app.league.state;

import com.quavalia.sports.data.models.League;

import kotlin.jvm.internal.Intrinsics;

public abstract class LeagueResult {

    public static final class Success extends LeagueResult {
        public final League league;

        public Success(League league) {
            super();
            Intrinsics.checkNotNullParameter(league, "league");
            this.league = league;
        }

        @Override
        public int hashCode() {
            League league = this.league;
            // The hash is the League's own hash, or 0 for a null value, so it stays consistent
            // with equals, which delegates to League.equals.
            return league != null ? league.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FetchLeague(league=" + this.league + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Success) {
                    if (Intrinsics.areEqual(this.league, ((Success) other).league)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Failure extends LeagueResult {
        public final Exception exception;

        /**
         * The argument, checked under the name error, is stored in the exception field; toString
         * labels it error as well.
         */
        public Failure(Exception error) {
            super();
            Intrinsics.checkNotNullParameter(error, "error");
            this.exception = error;
        }

        @Override
        public int hashCode() {
            Exception exception = this.exception;
            return exception != null ? exception.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FetchLeagueError(error=" + this.exception + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Failure) {
                    // Exception does not override equals, so only Failures wrapping the same
                    // exception instance are equal.
                    if (Intrinsics.areEqual(this.exception, ((Failure) other).exception)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
    }
}
