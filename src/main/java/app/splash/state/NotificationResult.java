/*
 * Outcome of looking up notification data. Data carries a NotificationData payload, Error carries
 * the exception that stopped the lookup, and the Empty singleton means nothing was found. Data and
 * Error compare and hash by their wrapped value, so two instances that wrap equal values act as
 * the same key in sets or maps, while Empty relies on its single instance.
 */
package app.splash.state;

import com.quavalia.sports.data.models.NotificationData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationResult {
    public NotificationResult() {
    }

    /**
     * Every subclass calls this with null; the marker only tells this constructor apart from the
     * no-argument one and is never read.
     */
    public NotificationResult(DefaultConstructorMarker $constructor_marker) {
    }

    public static final class Error
            extends NotificationResult {
        public final Exception error;

        @Override
        public boolean equals(Object object) {
            Error error;
            if (this != object) {
                if (object instanceof Error) {
                    error = (Error) object;
                    // Unless the exception type overrides equals, two Errors match only when they
                    // wrap the same exception object; for example, two exceptions built with the
                    // same message stay unequal.
                    if (Intrinsics.areEqual(this.error, error.error)) return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Exception exception = this.error;
            // The constructor rejects null, so in practice the hash is the exception's own hash
            // code.
            int n = exception != null ?
                    exception.hashCode() : 0;
            return n;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Error(error=");
            stringBuilder.append(this.error);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        public Error(Exception exception) {
            super(null);
            // Rejects null, so every constructed Error holds an exception.
            Intrinsics.checkNotNullParameter(exception, "error");
            this.error = exception;
        }
    }

    public static final class Data
            extends NotificationResult {
        public final NotificationData notificationData;

        @Override
        public boolean equals(Object object) {
            Data data;
            if (this != object) {
                if (object instanceof Data) {
                    data = (Data) object;
                    // Delegates to NotificationData.equals, so whether two Data values match
                    // depends on how that type defines equality.
                    if (Intrinsics.areEqual(this.notificationData, data.notificationData)) return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationData notificationData = this.notificationData;
            int n = notificationData != null ?
                    notificationData.hashCode() : 0;
            return n;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // Produces, for example, Data(notificationData=...), with the payload's own toString
            // inside.
            stringBuilder.append("Data(notificationData=");
            stringBuilder.append(this.notificationData);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        public Data(NotificationData notificationData) {
            super(null);
            // A null payload is rejected here, so observers that read notificationData from a Data
            // value always get a non-null object.
            Intrinsics.checkNotNullParameter(notificationData, "notificationData");
            this.notificationData = notificationData;
        }
    }

    public static final class Empty
            extends NotificationResult {
        /**
         * Shared instance; Empty has no fields, so every Empty carries the same meaning.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }
}
