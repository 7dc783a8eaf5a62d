/*
 * Models the outcome of a player load as either a Success carrying a Player or a Failure carrying
 * an Exception. Each case has value-based equals, hashCode and toString, so two results with equal
 * payloads compare equal.
 */
package app.playerlist.state;

import com.quavalia.sports.data.models.Player;

import java.util.Objects;

/**
 * Closed result type with Success and Failure cases; the private constructor prevents other subclasses.
 */
public abstract class PlayerListResult {
    private PlayerListResult() {}

    public static final class Success extends PlayerListResult {
        public final Player player;

        public Success(Player player) {
            super();
            this.player = player;
        }

        /**
         * Equal when both are Success with equal players, including both null, so LiveData observers
         * can compare emitted results.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PlayerListResult.Success) {
                    PlayerListResult.Success other = (PlayerListResult.Success) o;
                    if (Objects.equals(player, other.player)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Player player = this.player;
            // A null player hashes to 0, which matches equals treating two null players as equal.
            return player != null ? player.hashCode() : 0;
        }

        @Override
        public String toString() {
            // For example, a Success with no player prints as Success(player=null).
            return "Success(player=" + player + ")";
        }
    }

    public static final class Failure extends PlayerListResult {
        /**
         * May be null; equals, hashCode and toString all handle that.
         */
        public final Exception error;

        public Failure(Exception error) {
            super();
            this.error = error;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PlayerListResult.Failure) {
                    PlayerListResult.Failure other = (PlayerListResult.Failure) o;
                    // Exception does not override equals, so two Failures match only when they
                    // hold the same exception instance or both hold null.
                    if (Objects.equals(error, other.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Exception error = this.error;
            // A null error hashes to 0, so equal Failures keep equal hash codes.
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Failure(error=" + error + ")";
        }
    }
}
