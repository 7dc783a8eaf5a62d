/*
 * Holds the outcome of producing one News: either a success carrying the News or a failure
 * carrying an Exception. Both nested cases compare by their single field through null-safe
 * Objects.equals. Each hashes to that field's hash, or to 0 when it is null, so equal results hash
 * alike, and toString prints the field.
 */
package app.news.viewmodel;

import com.quavalia.sports.data.models.News;

import java.util.Objects;

public abstract class NewsFetchResult {

    public NewsFetchResult() {}

    public static final class FetchSuccess extends NewsFetchResult {
        public final News news;

        public FetchSuccess(News news) {
            super();
            this.news = news;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof rejects null and other types, and because the class is final, equality
            // stays symmetric.
            return o instanceof FetchSuccess && Objects.equals(news, ((FetchSuccess) o).news);
        }

        @Override
        public int hashCode() {
            return news != null ? news.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FetchSuccess(news=" + news + ")";
        }
    }

    public static final class FetchFailure extends NewsFetchResult {
        public final Exception exception;

        public FetchFailure(Exception exception) {
            super();
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof FetchFailure && Objects.equals(exception, ((FetchFailure) o).exception);
        }

        @Override
        public int hashCode() {
            return exception != null ? exception.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FetchFailure(exception=" + exception + ")";
        }
    }

}
