/*
 * Screen states for the venue list: a Loading marker, Data wrapping the venues and Error wrapping
 * an exception. Data and Error compare and hash by their wrapped value, so two Data objects
 * holding equal lists are equal. Loading has a shared INSTANCE and identity equality.
 */
package app.venue.state;

import com.quavalia.sports.data.models.Venue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class VenueState {
    public VenueState() {
    }

    public static final class Loading extends VenueState {
        public static final Loading INSTANCE = new Loading();
        public Loading() {
            super();
        }
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show through
     * this state and its equality.
     */
    public static final class Data extends VenueState {

        public final List<Venue> venues;

        public Data(List<Venue> venueList) {
            super();
            Intrinsics.checkNotNullParameter(venueList, "venueList");
            this.venues = venueList;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            return Intrinsics.areEqual(venues, ((Data) o).venues);
        }

        @Override
        public int hashCode() {
            return venues != null ? venues.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Labels the field by the constructor parameter name, venueList.
            return "Data(venueList=" + venues + ")";
        }
    }

    /**
     * Accepts any Exception, not only Firestore ones.
     */
    public static final class Error extends VenueState {
        public final Exception exception;

        public Error(Exception exception) {
            super();
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            return Intrinsics.areEqual(exception, ((Error) o).exception);
        }

        @Override
        public int hashCode() {
            return exception != null ? exception.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(exception=" + exception + ")";
        }
    }
}
