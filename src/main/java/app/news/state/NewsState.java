/*
 * Tracks the news screen's state as loading, loaded with a list of News, or failed with an
 * exception. Loading is a shared INSTANCE; Loaded and Failure compare, hash and print by the value
 * they hold, so an observer can tell whether two states carry the same data.
 */
package app.news.state;

import com.quavalia.sports.data.models.News;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class NewsState {

    public static final class Failure extends NewsState {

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
                    // Equality falls back to Exception's identity comparison, so a retry that
                    // fails with a new exception always yields an unequal Failure.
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

    public static final class Loaded extends NewsState {
        public final List<News> news;

        public Loaded(List<News> values) {
            super();
            Intrinsics.checkNotNullParameter(values, "values");
            // The caller's list is kept, not copied; editing it afterward changes what this state
            // holds and its hash.
            this.news = values;
        }

        @Override
        public int hashCode() {
            List<News> list = this.news;
            // List.hashCode combines the elements' hashes in order, so equal lists in the same
            // order hash alike; an empty list hashes to 1.
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "NewsList(values=" + this.news + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Loaded) {
                    if (Intrinsics.areEqual(this.news, ((Loaded) other).news)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
    }

    public static final class Loading extends NewsState {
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
