/*
 * Loading phases of the splash screen, Idle and Loading, each a field-free singleton.
 * SplashProgressObserver shows the progress bar for both of them.
 */
package app.splash.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SplashState {
    public SplashState() {
    }

    public SplashState(DefaultConstructorMarker $constructor_marker) {
    }

    public static final class Idle
            extends SplashState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Loading
            extends SplashState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }
}
