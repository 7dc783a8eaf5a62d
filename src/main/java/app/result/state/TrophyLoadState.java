/*
 * Two marker states for loading trophies, Idle and Loading, each a shared INSTANCE with no fields.
 */
package app.result.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TrophyLoadState {

    public static final class Idle extends TrophyLoadState {
        /**
         * Without an equals override, only this shared INSTANCE passes an equality test; a new
         * Idle() does not.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends TrophyLoadState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public TrophyLoadState() {
    }

    public TrophyLoadState(DefaultConstructorMarker marker) {
        this();
    }
}
