/*
 * Two-value signal, Idle or Dismissed, each with a shared INSTANCE. Neither class overrides
 * equals, so comparisons are by identity and a freshly constructed Idle is not equal to
 * Idle.INSTANCE.
 */
package app.playerlist.state;

public abstract class PlayerListSignal {
    private PlayerListSignal() {}

    public static final class Idle extends PlayerListSignal {
        public static final PlayerListSignal.Idle INSTANCE = new PlayerListSignal.Idle();

        public Idle() {
            super();
        }
    }

    public static final class Dismissed extends PlayerListSignal {
        public static final PlayerListSignal.Dismissed INSTANCE = new PlayerListSignal.Dismissed();

        public Dismissed() {
            super();
        }
    }
}
