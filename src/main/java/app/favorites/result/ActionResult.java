/*
 * Models the state of an action as one of two subclasses: a Loading marker shared through its
 * INSTANCE singleton, or an Error wrapping the exception that was raised. Neither case carries a
 * success value.
 */
package app.favorites.result;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ActionResult {
    public ActionResult() {
        super();
    }

    public static final class Loading extends ActionResult {
        /**
         * Loading has no fields and does not override equals, so it compares by identity. A
         * Loading built through the public constructor is a different object and is not equal to
         * INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super();
        }
    }

    public static final class Error extends ActionResult {
        @NotNull
        public final Exception exception;

        public Error(@NotNull Exception exception) {
            super();
            this.exception = exception;
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof Error) {
                    Error error = (Error) obj;
                    if (Objects.equals(exception, error.exception)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            return exception.hashCode();
        }

        @NotNull
        public java.lang.String toString() {
            StringBuilder sb = new StringBuilder("Error(exception=");
            sb.append(exception);
            sb.append(')');
            return sb.toString();
        }
    }
}
