/*
 * Defines the two events of the player about screen, Retry and Refresh, as subclasses of an
 * abstract base, each with a shared singleton instance.
 */
package app.player.about.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlayerAboutEvent {
    public PlayerAboutEvent(DefaultConstructorMarker marker) {
    }

    /**
     * Retry does not override equals, so a freshly built Retry differs from the shared instance,
     * which compares equal only to itself.
     */
    public static final class Retry extends app.player.about.state.PlayerAboutEvent {
        public static final app.player.about.state.PlayerAboutEvent.Retry instance = new app.player.about.state.PlayerAboutEvent.Retry();

        public Retry() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Refresh extends app.player.about.state.PlayerAboutEvent {
        public static final app.player.about.state.PlayerAboutEvent.Refresh instance = new app.player.about.state.PlayerAboutEvent.Refresh();

        public Refresh() {
            super((DefaultConstructorMarker) null);
        }
    }
}
