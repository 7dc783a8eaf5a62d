/*
 * Forwards a tap on a team row to the listener held by the row's holder, passing the Team captured
 * when the row was bound.
 */
package app.table.groupstage.adapter;

import android.view.View;

import com.quavalia.sports.data.models.Team;

public final class TeamClickListener implements View.OnClickListener {
    public final TeamViewHolder viewHolder;
    public final Team team;

    public TeamClickListener(TeamViewHolder teamViewHolder, Team team) {
        this.viewHolder = teamViewHolder;
        this.team = team;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.listener.onTeamClick(this.team);
    }
}
