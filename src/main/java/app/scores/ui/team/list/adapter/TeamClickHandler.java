/*
 * Click listener set on each bound team row; on a tap it passes its captured Team to the listener
 * stored in its captured TeamViewHolder.
 */
package app.scores.ui.team.list.adapter;

import android.view.View;

import com.quavalia.sports.data.models.Team;

public final class TeamClickHandler implements View.OnClickListener {
    public final TeamViewHolder holder;
    public final Team team;

    @Override
    public final void onClick(View view) {
        this.holder.listener.onTeamClick(this.team);
    }

    public TeamClickHandler(TeamViewHolder teamViewHolder, Team team) {
        this.holder = teamViewHolder;
        this.team = team;
    }
}
