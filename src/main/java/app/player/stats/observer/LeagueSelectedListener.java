/*
 * Reacts to a pick in the league drop-down by looking up the chosen league and asking the stats
 * fragment to show its seasons, passing along the player and both season maps captured when the
 * drop-down was built.
 */
package app.player.stats.observer;

import android.view.View;
import android.widget.AdapterView;

import com.quavalia.sports.app.scores.ui.player.get.stats.PlayerStatsGetFragment;
import com.quavalia.sports.data.models.League;
import com.quavalia.sports.data.models.Player;

import java.util.List;
import java.util.Map;

public final class LeagueSelectedListener implements AdapterView.OnItemClickListener {
    public final PlayerStatsGetFragment fragment;
    public final List leagues;
    public final Player player;
    public final Map mapOfSeasonsByLeagueId;
    public final Map mapOfDefaultSeasonsByLeagueId;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int indexSelected, long id) {
        // The position indexes leagues directly, so the drop-down must list leagues in this list's
        // order; a position past its end throws IndexOutOfBoundsException.
        League league = (League)this.leagues.get(indexSelected);
        this.fragment.bindSeasons(this.player, league, this.mapOfSeasonsByLeagueId, this.mapOfDefaultSeasonsByLeagueId);
    }

    public LeagueSelectedListener(PlayerStatsGetFragment fragment, List leagues, Player player, Map mapOfSeasonsByLeagueId, Map mapOfDefaultSeasonsByLeagueId) {
        super();
        this.fragment = fragment;
        this.leagues = leagues;
        this.player = player;
        this.mapOfSeasonsByLeagueId = mapOfSeasonsByLeagueId;
        this.mapOfDefaultSeasonsByLeagueId = mapOfDefaultSeasonsByLeagueId;
    }
}
