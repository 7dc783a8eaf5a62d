/*
 * Models a pending operation as one of two states, Idle or Finished, each exposed as a shared
 * INSTANCE; neither overrides equals, so comparing them falls back to identity.
 */
package app.subscription.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PendingState {
    public PendingState() {
    }

    // Called by the nested states with a null argument.
    public PendingState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Finished extends PendingState {
        public static final Finished INSTANCE = new Finished();

        public Finished() {
            super(null);
        }
    }

    public static final class Idle extends PendingState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
