/*
 * Defines the two events of the player stats screen, Reload and Dismiss, under an abstract base,
 * each with a shared singleton instance; neither overrides equals, so only identity comparison
 * applies.
 */
package app.player.stats.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlayerStatsEvent {
    public PlayerStatsEvent(DefaultConstructorMarker marker) {
    }

    public static final class Reload extends PlayerStatsEvent {
        public static final PlayerStatsEvent.Reload instance = new PlayerStatsEvent.Reload();

        public Reload() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Dismiss extends PlayerStatsEvent {
        public static final PlayerStatsEvent.Dismiss instance = new PlayerStatsEvent.Dismiss();

        public Dismiss() {
            super((DefaultConstructorMarker)null);
        }
    }
}
