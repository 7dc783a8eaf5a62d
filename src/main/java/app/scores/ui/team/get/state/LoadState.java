/*
 * Defines three stateless singleton states, Complete, Empty and Idle, under an abstract base whose
 * only constructor takes an ignored marker. None overrides equals, so each should be reached
 * through its INSTANCE field and compared by identity or by type.
 */
package app.scores.ui.team.get.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoadState {

    public LoadState(DefaultConstructorMarker marker) {}

    public static final class Complete extends LoadState {
        public static final LoadState.Complete INSTANCE;

        /**
         * The public constructors still allow extra instances, and such an instance would not be
         * == INSTANCE.
         */
        public Complete() {
            super((DefaultConstructorMarker)null);
        }

        static {
            LoadState.Complete instance = new LoadState.Complete();
            INSTANCE = instance;
        }
    }

    public static final class Empty extends LoadState {
        public static final LoadState.Empty INSTANCE;

        public Empty() {
            super((DefaultConstructorMarker)null);
        }

        static {
            LoadState.Empty instance = new LoadState.Empty();
            INSTANCE = instance;
        }
    }

    public static final class Idle extends LoadState {
        public static final LoadState.Idle INSTANCE;

        public Idle() {
            super((DefaultConstructorMarker)null);
        }

        static {
            LoadState.Idle instance = new LoadState.Idle();
            INSTANCE = instance;
        }
    }
}
