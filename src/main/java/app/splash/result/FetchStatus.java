/*
 * Two field-free singleton states for a fetch, Loading and Completed. Observers tell them apart
 * with instanceof, and equality falls back to object identity.
 */
package app.splash.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FetchStatus {
    public FetchStatus() {
    }

    public FetchStatus(DefaultConstructorMarker $constructor_marker) {
    }

    public static final class Loading
            extends FetchStatus {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Completed
            extends FetchStatus {
        public static final Completed INSTANCE = new Completed();

        public Completed() {
            super(null);
        }
    }
}
