/*
 * Forwards a tap on a lineup row to the row holder's PlayerClickListener. It passes the player id
 * and name of the one SquadMember this instance was built with, so each row needs its own
 * instance.
 */
package app.lineup.adapter;

import android.view.View;

import app.playerlist.adapter.PlayerClickListener;

import com.quavalia.sports.data.models.SquadMember;

public final class LineupClickListener implements View.OnClickListener {
    public final LineupViewHolder adapter;
    public final SquadMember squad;

    @Override
    public final void onClick(View view) {
        PlayerClickListener listener = adapter.listener;
        SquadMember squad = this.squad;
        listener.onPlayerClick(squad.playerId, squad.playerName);
    }

    public LineupClickListener(LineupViewHolder adapter, SquadMember squad) {
        this.adapter = adapter;
        this.squad = squad;
    }
}
