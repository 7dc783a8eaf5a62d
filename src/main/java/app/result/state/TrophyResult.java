/*
 * Describes the state of a trophy fetch as Data holding a non-null list of trophies, Error holding
 * a non-null Exception, or Loading, which is a shared singleton. Data and Error compare, hash and
 * print by their single field; Loading keeps identity equality, so only Loading.INSTANCE matches
 * it by equals.
 */
package app.result.state;

import com.quavalia.sports.data.models.Trophy;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TrophyResult {

    public static final class Data extends TrophyResult {
        public final List<Trophy> trophyList;

        public Data(List<Trophy> trophyList) {
            super(null);
            // A null list is rejected here; an empty list is still accepted and means no trophies.
            Intrinsics.checkNotNullParameter(trophyList, "trophyList");
            this.trophyList = trophyList;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // List equality is element by element and order-sensitive, so the same trophies in
                // a different order make unequal Data values.
                return (obj instanceof Data) && Intrinsics.areEqual(this.trophyList, ((Data) obj).trophyList);
            }
            return true;
        }

        public int hashCode() {
            List<Trophy> list = this.trophyList;
            if (list != null) {
                // Uses the list's hashCode, which follows the same element and order rules as its
                // equals.
                return list.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Prints as "Data(trophyList=" followed by the list's toString, for example "[a, b]",
            // then ")".
            sb.append("Data(trophyList=");
            sb.append(this.trophyList);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Error extends TrophyResult {
        public final Exception exception;

        public Error(Exception exception) {
            super(null);
            // A null exception fails fast, so Error always holds a cause to show or record.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Exception keeps identity equality unless a subclass overrides it, so Errors
                // usually match only when they share one exception instance.
                return (obj instanceof Error) && Intrinsics.areEqual(this.exception, ((Error) obj).exception);
            }
            return true;
        }

        public int hashCode() {
            Exception exception = this.exception;
            if (exception != null) {
                return exception.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Error(exception=");
            sb.append(this.exception);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Loading extends TrophyResult {
        /**
         * Unlike Data and Error, Loading carries nothing and is meant to be used through this
         * shared INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public TrophyResult() {
    }

    public TrophyResult(DefaultConstructorMarker marker) {
        this();
    }
}
