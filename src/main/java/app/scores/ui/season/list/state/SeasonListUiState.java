/*
 * Outcomes of loading the season list as value types: FetchSeasonList carries the seasons and the
 * current season id, and FetchSeasonListError carries the exception. Both compare, hash and print
 * by their fields.
 */
package app.scores.ui.season.list.state;

import app.ui.helpers.StringHelpers;
import com.quavalia.sports.data.models.Season;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class SeasonListUiState {

    public SeasonListUiState() {
    }

    public static final class FetchSeasonList extends SeasonListUiState {
        /**
         * Id of the season to mark as checked; the adapter compares it with each Season.id.
         */
        public final long currentSeasonId;
        @NotNull
        public final List<Season> seasons;

        public FetchSeasonList(long currentSeasonId, @NotNull List<Season> seasons) {
            // A null list throws here, so seasons is non-null for the life of the state.
            Intrinsics.checkNotNullParameter(seasons, "seasons");
            this.currentSeasonId = currentSeasonId;
            this.seasons = seasons;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof FetchSeasonList) {
                    FetchSeasonList other = (FetchSeasonList) o;
                    // Equal when the ids match and the lists are equal element by element; a
                    // different list object holding equal seasons still counts as equal.
                    if (currentSeasonId == other.currentSeasonId && Intrinsics.areEqual(seasons, other.seasons)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: id 5 hashes to 5, times 31 gives 155; an empty list adds 1, giving 156.
            int result = Long.hashCode(currentSeasonId) * 31;
            List<Season> seasons = this.seasons;
            return result + (seasons != null ? seasons.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Prints as FetchSeasonList(currentSeasonId=5, seasons=...) with the list appended by
            // the helper.
            return StringHelpers.appendListAndString(StringHelpers.newBuilderWith("FetchSeasonList(currentSeasonId=").append(currentSeasonId).append(", seasons="), seasons, ")");
        }

    }

    public static final class FetchSeasonListError extends SeasonListUiState {
        public final Exception error;

        public FetchSeasonListError(@NotNull Exception error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof FetchSeasonListError) {
                    FetchSeasonListError other = (FetchSeasonListError) o;
                    // Throwable does not override equals, so two errors match only when they wrap
                    // the same exception object.
                    if (Intrinsics.areEqual(error, other.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Exception error = this.error;
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            return StringHelpers.appendExceptionAndString(StringHelpers.newBuilderWith("FetchSeasonListError(error="), error, ")");
        }
    }
}
