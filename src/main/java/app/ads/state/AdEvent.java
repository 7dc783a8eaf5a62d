/*
 * Models ad events as two subclasses, Show and Dismiss, each with a shared INSTANCE; the marker
 * argument to the base constructor is unused and is passed as null.
 */
package app.ads.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AdEvent {
    public AdEvent(DefaultConstructorMarker marker) {
    }

    public static final class Show extends AdEvent {
        public static final Show INSTANCE = new Show();

        public Show() {
            super(null);
        }
    }

    public static final class Dismiss extends AdEvent {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }
}
