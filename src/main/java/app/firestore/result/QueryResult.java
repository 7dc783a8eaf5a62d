/*
 * Each query outcome is its own subclass, and the subclass type tells the cases apart. Error and
 * Data compare, hash and print through their single field. Loading keeps Object's identity
 * equality, so only its INSTANCE matches itself.
 */
package app.firestore.result;

import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.firebase.firestore.QuerySnapshot;

/**
 * Result of a Firestore query: the Loading singleton, an Error carrying a
 * FirebaseFirestoreException, or Data holding a QuerySnapshot.
 */
public abstract class QueryResult {
    public QueryResult() {
        super();
    }

    public static final class Loading extends QueryResult {
        /**
         * Loading carries no state, so INSTANCE can be shared. A Loading built through the public
         * constructor is a distinct object and does not equal INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super();
        }
    }

    public static final class Error extends QueryResult {
        @NotNull
        public final FirebaseFirestoreException exception;

        public Error(@NotNull FirebaseFirestoreException exception) {
            super();
            this.exception = exception;
        }

        public boolean equals(@Nullable Object obj) {
            // This is an identity shortcut: the same object is equal without reading the exception
            // field.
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

        /**
         * Hashing the exception keeps equal Error results consistent with equals above.
         */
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

    public static final class Data extends QueryResult {
        @NotNull
        public final QuerySnapshot querySnapshot;

        public Data(@NotNull QuerySnapshot querySnapshot) {
            super();
            // The snapshot reference is stored as given, not copied.
            this.querySnapshot = querySnapshot;
        }

        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof Data) {
                    Data data = (Data) obj;
                    // Equality and hashing delegate entirely to the held QuerySnapshot's own equals and
                    // hashCode.
                    if (Objects.equals(querySnapshot, data.querySnapshot)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            return querySnapshot.hashCode();
        }

        @NotNull
        public java.lang.String toString() {
            // Produces text of the form Data(querySnapshot=...), with the snapshot's own toString
            // between the parentheses.
            StringBuilder sb = new StringBuilder("Data(querySnapshot=");
            sb.append(querySnapshot);
            sb.append(')');
            return sb.toString();
        }
    }
}
