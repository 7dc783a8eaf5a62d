package app.scores.ui.squad.sidelined;

import android.view.View;

import com.quavalia.sports.data.models.MiveVio;

/**
 * Click handler for a sidelined row; it reports the bound player's id and name to the holder's
 * listener, so each bind creates a fresh instance.
 */
public final class MiveVioClickListener implements View.OnClickListener {

    public final SidelinedViewHolder holder;
    public final MiveVio squad;

    public MiveVioClickListener(SidelinedViewHolder holder,
                                    MiveVio squad) {
        this.holder = holder;
        this.squad = squad;
    }

    @Override
    public final void onClick(View it) {
        this.holder.listener.onPlayerClick(this.squad.playerId, this.squad.playerName);
    }
}
