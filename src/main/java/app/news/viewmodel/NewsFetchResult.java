package app.news.viewmodel;

import com.quavalia.sports.data.models.News;

import java.util.Objects;

/**
 * Result of loading a news item: either the news or the exception that stopped it.
 */
public abstract class NewsFetchResult {

    public NewsFetchResult() {}

    public static final class FetchNews extends NewsFetchResult {
        public final News news;

        public FetchNews(News news) {
            super();
            this.news = news;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Two results are equal when their news is equal, so a null news matches only another
            // null.
            return o instanceof FetchNews && Objects.equals(news, ((FetchNews) o).news);
        }

        @Override
        public int hashCode() {
            // A null news hashes to 0, in line with equals.
            return news != null ? news.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FetchNews(news=" + news + ")";
        }
    }

    public static final class FetchError extends NewsFetchResult {
        public final Exception exception;

        public FetchError(Exception exception) {
            super();
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Equality follows the exception's own equals, so two separate exceptions usually
            // differ.
            return o instanceof FetchError && Objects.equals(exception, ((FetchError) o).exception);
        }

        @Override
        public int hashCode() {
            // A null exception hashes to 0, in line with equals.
            return exception != null ? exception.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FetchError(exception=" + exception + ")";
        }
    }

}
