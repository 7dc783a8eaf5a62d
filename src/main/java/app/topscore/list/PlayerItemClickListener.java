/*
 * Click handler for one list row that holds the row's holder and the TopScore shown there, and on
 * click passes that score's player id and name to the holder's listener.
 */
package app.topscore.list;

import android.view.View;

import com.quavalia.sports.data.models.TopScore;

public final class PlayerItemClickListener implements View.OnClickListener {
    public final PlayerViewHolder holder;
    public final TopScore score;

    public PlayerItemClickListener(PlayerViewHolder playerViewHolder, TopScore topScore) {
        this.holder = playerViewHolder;
        this.score = topScore;
    }

    @Override
    public final void onClick(View view) {
        this.holder.listener.onPlayerClick(this.score.playerId, this.score.playerName);
    }
}
