package app.mivevio.adapter;

import android.view.View;

import app.playerlist.adapter.PlayerClickListener;

import com.quavalia.sports.data.models.MiveVio;

/**
 * Sends the squad entry's player id and name to the holder's player click listener.
 */
public final class MiveVioClickListener implements View.OnClickListener {
    public final MiveVioViewHolder adapter;
    public final MiveVio squad;

    @Override
    public final void onClick(View view) {
        PlayerClickListener listener = adapter.listener;
        MiveVio squad = this.squad;
        listener.onPlayerClick(squad.playerId, squad.playerName);
    }

    public MiveVioClickListener(MiveVioViewHolder adapter, MiveVio squad) {
        this.adapter = adapter;
        this.squad = squad;
    }
}
