/*
 * Two marker states for loading a team, Idle and Loading, each exposed as a shared INSTANCE with
 * no data of its own.
 */
package app.result.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TeamLoadState {

    public static final class Idle extends TeamLoadState {
        /**
         * There is no equals override, so only this INSTANCE matches an equality check; a new
         * Idle() would not.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading extends TeamLoadState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public TeamLoadState() {
    }

    public TeamLoadState(DefaultConstructorMarker marker) {
        this();
    }
}
