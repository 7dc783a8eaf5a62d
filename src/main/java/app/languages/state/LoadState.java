/*
 * Describes the progress of a load as one of three states: idle, loading, or failed with an
 * exception. Idle and Loading carry no data and each offers a shared INSTANCE; Failure wraps the
 * exception and compares by it.
 */
package app.languages.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoadState {

    public static final class Idle extends LoadState {
        /**
         * Idle does not override equals, so two Idle objects are equal only if they are the same
         * object; compare with instanceof or use INSTANCE throughout.
         */
        public static final Idle INSTANCE;

        static {
            Idle idle = new Idle();
            INSTANCE = idle;
        }

        public Idle() {
            super();
        }
    }


    public static final class Failure extends LoadState {

        public final Exception exception;

        public Failure(Exception exception) {
            super();
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public int hashCode() {
            Exception exception = this.exception;
            return exception != null ? exception.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(exception=" + this.exception + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Failure) {
                    // Exception does not override equals, so two Failures match only when they
                    // wrap the very same exception object, not merely one with the same message.
                    if (Intrinsics.areEqual(this.exception, ((Failure) other).exception)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Loading extends LoadState {
        public static final Loading INSTANCE;

        static {
            Loading loading = new Loading();
            INSTANCE = loading;
        }

        public Loading() {
            super();
        }
    }

}
