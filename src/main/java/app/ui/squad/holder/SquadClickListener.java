package app.ui.squad.holder;

import android.view.View;

import app.playerlist.adapter.PlayerClickListener;

import com.quavalia.sports.data.models.SquadMember;

/**
 * Forwards a tap on a squad row to the holder's listener, passing that row's player id and name.
 */
public final class SquadClickListener implements View.OnClickListener {
    public final SquadViewHolder holder;
    public final SquadMember squad;

    public SquadClickListener(SquadViewHolder squadViewHolder, SquadMember squadMember) {
        this.holder = squadViewHolder;
        this.squad = squadMember;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the holder at click time, so every row bound to one holder
        // reports to the same callback.
        PlayerClickListener listener = this.holder.listener;
        SquadMember squad = this.squad;
        listener.onPlayerClick(squad.playerId, squad.playerName);
    }
}
