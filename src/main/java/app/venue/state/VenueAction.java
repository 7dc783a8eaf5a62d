/*
 * Two one-off actions, Dismiss and Confirm, each a marker with a shared INSTANCE and identity
 * equality, emitted through VenueViewModel.
 */
package app.venue.state;

public abstract class VenueAction {
    public VenueAction() {
    }

    public static final class Dismiss extends VenueAction {
        public static final Dismiss INSTANCE = new Dismiss();
        public Dismiss() {
            super();
        }
    }

    public static final class Confirm extends VenueAction {
        public static final Confirm INSTANCE = new Confirm();
        public Confirm() {
            super();
        }
    }

}
