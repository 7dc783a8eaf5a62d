/*
 * Models the outcome of loading the player about screen as two immutable value classes under an
 * abstract base: Success holds a player and Failure holds an exception. Each subclass defines
 * equals, hashCode and toString over its one field, so states compare and print by content.
 */
package app.player.about.state;

import com.quavalia.sports.data.models.Player;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerAboutState {
    public PlayerAboutState() {
    }

    /**
     * The marker argument is ignored; both subclasses pass null, and the call simply delegates to
     * the no-argument constructor.
     */
    public PlayerAboutState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Success extends app.player.about.state.PlayerAboutState {
        public final Player player;

        public Success(Player player) {
            super((DefaultConstructorMarker) null);
            // Rejects a null player before assignment, so player is set in every constructed
            // Success.
            Intrinsics.checkNotNullParameter(player, "player");
            this.player = player;
        }

        /**
         * Equality is by player only, so posting a Success with an equal player compares equal to the
         * previous value.
         */
        @Override
        public boolean equals(Object o) {
            // A reference match returns true at once; anything that is not a Success, including
            // null, returns false.
            if (this != o) {
                if (o instanceof PlayerAboutState.Success) {
                    PlayerAboutState.Success other = (PlayerAboutState.Success) o;
                    if (Intrinsics.areEqual(player, other.player)) {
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
            // Hashes the player alone, so two Success states that are equal by the rule above get
            // the same hash.
            return player != null ? player.hashCode() : 0;
        }

        @Override
        public String toString() {
            // For a player whose toString is P this yields Success(player=P).
            return new StringBuilder("Success(player=").append(player).append(")").toString();
        }
    }

    public static final class Failure extends app.player.about.state.PlayerAboutState {
        public final Exception error;

        /**
         * A null error is refused here, so Failure always carries an exception.
         */
        public Failure(Exception error) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        /**
         * Two Failure states are equal only when their exceptions are equal; exceptions usually
         * compare by identity.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PlayerAboutState.Failure) {
                    PlayerAboutState.Failure other = (PlayerAboutState.Failure) o;
                    if (Intrinsics.areEqual(error, other.error)) {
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
            // Hashes the exception alone, consistent with equals comparing only the exception.
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            // For an exception whose toString is E this yields Failure(error=E).
            return new StringBuilder("Failure(error=").append(error).append(")").toString();
        }
    }
}
