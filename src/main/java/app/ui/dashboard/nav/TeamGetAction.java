/*
 * Describes navigation from the dashboard to a team screen, carrying a team id, a season id and an
 * optional Team. getArguments writes the two ids as longs under teamId and seasonId and stores the
 * team under the key team. equals, hashCode and toString cover all three fields in that order.
 */
package app.ui.dashboard.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.Team;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TeamGetAction implements NavDirections {
    public final long teamId;
    public final long seasonId;
    public final Team team;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TeamGetAction) {
                TeamGetAction teamGetAction = (TeamGetAction) obj;
                if (this.teamId == teamGetAction.teamId) {
                    // This is reached only when the team ids match. It returns false if the season
                    // ids differ or the teams differ; two null teams count as equal.
                    if (!(this.seasonId == teamGetAction.seasonId) || !Intrinsics.areEqual((Object) this.team, (Object) teamGetAction.team)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(this.teamId);
        long j = this.seasonId;
        // XORs the two 32-bit halves of the season id, which gives the same value as
        // Long.hashCode, then applies the multiplier 31; a null team adds 0.
        int i = ((hashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31;
        Team team2 = this.team;
        return i + (team2 != null ? team2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder append = StringHelpers.newBuilderWith("ActionDashboardFragmentToTeamGetFragment(teamId=").append(this.teamId).append(", seasonId=");
        StringBuilder sb = append;
        sb.append(this.seasonId);
        sb.append(", team=");
        return append.append(this.team).append(")").toString();
    }

    /**
     * Sets both ids to 0 and leaves team null, so getArguments then stores null under the key
     * team.
     */
    public TeamGetAction() {
        this.teamId = 0L;
        this.seasonId = 0L;
        this.team = null;
    }

    public TeamGetAction(long teamId, long seasonId, Team team) {
        this.teamId = teamId;
        this.seasonId = seasonId;
        this.team = team;
    }

    @Override
    public int getActionId() {
        return R.id.action_dashboardFragment_to_teamGetFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("teamId", this.teamId);
        bundle.putLong("seasonId", this.seasonId);
        Team team2 = this.team;
        // The bundle method is chosen by the Team type, not by the instance. If Team were neither
        // Parcelable nor Serializable, the team key would be left out.
        if (Parcelable.class.isAssignableFrom(Team.class)) {
            bundle.putParcelable("team", team2);
        } else if (Serializable.class.isAssignableFrom(Team.class)) {
            bundle.putSerializable("team", (Serializable) (Object) team2);
        }
        return bundle;
    }
}
