/*
 * Click handler for a sidelined row: it passes the bound member's playerId and playerName to the
 * PlayerClickListener stored in the holder, which the adapter supplies when it creates the holder.
 */
package app.scores.ui.squad.sidelined;

import android.view.View;

import com.quavalia.sports.data.models.SquadMember;

public final class SidelinedClickListener implements View.OnClickListener {

    public final SidelinedViewHolder holder;
    public final SquadMember squad;

    public SidelinedClickListener(SidelinedViewHolder holder,
                                    SquadMember squad) {
        this.holder = holder;
        this.squad = squad;
    }

    @Override
    public final void onClick(View it) {
        this.holder.listener.onPlayerClick(this.squad.playerId, this.squad.playerName);
    }
}
