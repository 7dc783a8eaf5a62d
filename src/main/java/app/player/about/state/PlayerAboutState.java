package app.player.about.state;

import com.quavalia.sports.data.models.Player;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closed set of about-page states: either a loaded player or the exception that stopped loading.
 */
public abstract class PlayerAboutState {
    public PlayerAboutState() {
    }

    public PlayerAboutState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Data extends app.player.about.state.PlayerAboutState {
        public final Player player;

        public Data(Player player) {
            super((DefaultConstructorMarker) null);
            // Rejects a null player at construction, so the null branch in hashCode never runs for
            // instances built here.
            Intrinsics.checkNotNullParameter(player, "player");
            this.player = player;
        }

        /**
         * Equality is by player only, so posting a Data with an equal player compares equal to the
         * previous value.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PlayerAboutState.Data) {
                    PlayerAboutState.Data other = (PlayerAboutState.Data) o;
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
            return player != null ? player.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Data(player=").append(player).append(")").toString();
        }
    }

    public static final class Error extends app.player.about.state.PlayerAboutState {
        public final Exception error;

        /**
         * A null error is refused here, so Error always carries an exception.
         */
        public Error(Exception error) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        /**
         * Two Error states are equal only when their exceptions are equal; exceptions usually
         * compare by identity.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PlayerAboutState.Error) {
                    PlayerAboutState.Error other = (PlayerAboutState.Error) o;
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
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Error(error=").append(error).append(")").toString();
        }
    }
}
