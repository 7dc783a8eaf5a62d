/*
 * Two marker states for loading a player, Idle and Loading, each exposed as a shared INSTANCE and
 * carrying no data.
 */
package app.result.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlayerLoadState {

    public static final class Idle extends PlayerLoadState {
        /**
         * Neither marker overrides equals, so a newly constructed Idle is not equal to this
         * INSTANCE; compare against the singleton or use instanceof.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends PlayerLoadState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public PlayerLoadState() {
    }

    public PlayerLoadState(DefaultConstructorMarker marker) {
        this();
    }
}
