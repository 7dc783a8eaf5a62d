/*
 * Callback that receives the Team whose list row was tapped.
 */
package app.scores.ui.team.list.adapter;

import com.quavalia.sports.data.models.Team;

public interface OnTeamClickListener {
    void onTeamClick(Team team);
}
