/*
 * Represents the outcome of a player fetch as either Data, wrapping a non-null Player, or Error,
 * wrapping a non-null Exception. Each variant compares, hashes and prints by its single field, so
 * two separately built results with equal payloads are equal.
 */
package app.result.state;

import com.quavalia.sports.data.models.Player;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerResult {

    public static final class Data extends PlayerResult {
        public final Player player;

        public Data(Player player) {
            super(null);
            // Throws at construction when player is null, so every Data holds a player and readers
            // need no null check.
            Intrinsics.checkNotNullParameter(player, "player");
            this.player = player;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Intrinsics.areEqual is a null-safe equals, so the result rests entirely on
                // Player.equals.
                return (obj instanceof Data) && Intrinsics.areEqual(this.player, ((Data) obj).player);
            }
            return true;
        }

        public int hashCode() {
            Player player = this.player;
            if (player != null) {
                // Hashes only the player, matching equals so equal Data values land in the same
                // hash bucket.
                return player.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Builds text of the form "Data(player=" plus the player's own toString plus ")".
            sb.append("Data(player=");
            sb.append(this.player);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Error extends PlayerResult {
        public final Exception exception;

        public Error(Exception exception) {
            super(null);
            // A null exception is rejected here, so every Error carries a cause that can be logged
            // or rethrown.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Exception inherits identity equality unless a subclass overrides it, so two
                // Errors are usually equal only when they wrap the same exception object.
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

    public PlayerResult() {
    }

    public PlayerResult(DefaultConstructorMarker marker) {
        this();
    }
}
