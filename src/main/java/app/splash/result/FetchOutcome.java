/*
 * Result type for a fetch that yields no payload: either the Empty singleton or a Failure carrying
 * the exception. Failure has value semantics and is equal to another Failure when the wrapped
 * exceptions are equal, while Empty relies on its single shared instance.
 */
package app.splash.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class FetchOutcome {
    public FetchOutcome() {
    }

    /**
     * Subclasses pass null here; the marker parameter is never read.
     */
    public FetchOutcome(DefaultConstructorMarker $constructor_marker) {
    }

    public static final class Failure
            extends FetchOutcome {
        public final Exception exception;

        @Override
        public boolean equals(Object object) {
            Failure failure;
            if (this != object) {
                if (object instanceof Failure) {
                    failure = (Failure) object;
                    // Unless the exception type overrides equals, this holds only when both
                    // Failures wrap the same exception object.
                    if (Intrinsics.areEqual(this.exception, failure.exception)) return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Exception exception = this.exception;
            int n = exception != null ?
                    exception.hashCode() : 0;
            return n;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // The printed text begins with Error(exception=, not with the class name.
            stringBuilder.append("Error(exception=");
            stringBuilder.append(this.exception);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        public Failure(Exception exception) {
            super(null);
            // Rejects a null exception, so every Failure holds one.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }
    }

    public static final class Empty
            extends FetchOutcome {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }
}
