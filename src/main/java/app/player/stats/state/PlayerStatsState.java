/*
 * Models the result of loading player stats as two immutable value classes under an abstract base:
 * Data carries the player, a league list and two maps keyed by league id, one listing seasons and
 * one giving the default season; Error carries the exception. Both define equals, hashCode and
 * toString over all their fields, so observers compare states by content.
 */
package app.player.stats.state;

import com.quavalia.sports.data.models.League;
import com.quavalia.sports.data.models.Player;
import com.quavalia.sports.data.models.Season;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerStatsState {
    public PlayerStatsState() {
    }

    /**
     * The marker argument is ignored; both subclasses pass null.
     */
    public PlayerStatsState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Data extends PlayerStatsState {
        public final Player player;
        public final List<League> leagues;
        public final Map<Long, List<Season>> mapOfSeasonsByLeagueId;
        public final Map<Long, Season> mapOfDefaultSeasonByLeagueId;

        public Data(Player player, List<League> leagues, Map<Long, ? extends List<Season>> mapOfSeasonsByLeagueId, Map<Long, Season> mapOfDefaultSeasonByLeagueId) {
            super((DefaultConstructorMarker)null);
            // The player and both maps are checked for null but leagues is not, so Data may hold a
            // null league list, which the state observer handles like an empty one.
            Intrinsics.checkNotNullParameter(player, "player");
            Intrinsics.checkNotNullParameter(mapOfSeasonsByLeagueId, "mapOfSeasonsByLeagueId");
            Intrinsics.checkNotNullParameter(mapOfDefaultSeasonByLeagueId, "mapOfDefaultSeasonByLeagueId");
            this.player = player;
            this.leagues = leagues;
            // The unchecked cast narrows the wildcard value type without copying, so the field
            // shares the caller's map and later changes to it show through.
            this.mapOfSeasonsByLeagueId = (Map<Long, List<Season>>) (Map) mapOfSeasonsByLeagueId;
            this.mapOfDefaultSeasonByLeagueId = mapOfDefaultSeasonByLeagueId;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PlayerStatsState.Data) {
                    PlayerStatsState.Data other = (PlayerStatsState.Data) o;
                    // Intrinsics.areEqual treats two nulls as equal, so two Data states with null
                    // leagues and equal other fields match.
                    if (Intrinsics.areEqual(player, other.player) && Intrinsics.areEqual(leagues, other.leagues)
                            && Intrinsics.areEqual(mapOfSeasonsByLeagueId, other.mapOfSeasonsByLeagueId)
                            && Intrinsics.areEqual(mapOfDefaultSeasonByLeagueId, other.mapOfDefaultSeasonByLeagueId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Player player = this.player;
            // Combines the four hashes as 31³·p + 31²·l + 31·s + d; with each hash equal to 1 that
            // is 29791 + 961 + 31 + 1 = 30784, and a null leagues list adds 0.
            int result = (player != null ? player.hashCode() : 0) * 31;
            List<League> leagues = this.leagues;
            result = (result + (leagues != null ? leagues.hashCode() : 0)) * 31;
            Map<Long, List<Season>> seasons = this.mapOfSeasonsByLeagueId;
            result = (result + (seasons != null ? seasons.hashCode() : 0)) * 31;
            Map<Long, Season> defaultSeasons = this.mapOfDefaultSeasonByLeagueId;
            return result + (defaultSeasons != null ? defaultSeasons.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Data(player=").append(player).append(", leagues=").append(leagues)
                    .append(", mapOfSeasonsByLeagueId=").append(mapOfSeasonsByLeagueId)
                    .append(", mapOfDefaultSeasonByLeagueId=").append(mapOfDefaultSeasonByLeagueId)
                    .append(")").toString();
        }
    }

    public static final class Error extends PlayerStatsState {
        public final Exception error;

        public Error(Exception error) {
            super((DefaultConstructorMarker)null);
            // Refuses a null exception, so error is always set on a constructed Error.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PlayerStatsState.Error) {
                    PlayerStatsState.Error other = (PlayerStatsState.Error) o;
                    // Only another Error whose exception is equal matches; anything else,
                    // including null, returns false.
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
            return new StringBuilder("Error(error=").append(error).append(")").toString();
        }
    }
}
