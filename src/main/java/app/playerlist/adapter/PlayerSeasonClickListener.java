/*
 * Click handler bound to one player row. On click it reports that row's season and player name to
 * the PlayerClickListener held by the row's holder.
 */
package app.playerlist.adapter;

import android.view.View;

import com.quavalia.sports.data.models.Player;
import com.quavalia.sports.data.models.PlayerSeason;

public final class PlayerSeasonClickListener implements View.OnClickListener {
    public final PlayerViewHolder viewHolder;
    public final PlayerSeason season;

    @Override
    public final void onClick(View view) {
        PlayerClickListener listener = viewHolder.listener;
        Long seasonId = season.seasonId;
        Player player = season.player;
        // A missing player sends a null name, and the id sent is the season's seasonId.
        listener.onPlayerClick(seasonId, player != null ? player.displayName : null);
    }

    public PlayerSeasonClickListener(PlayerViewHolder viewHolder, PlayerSeason season) {
        this.viewHolder = viewHolder;
        this.season = season;
    }
}
