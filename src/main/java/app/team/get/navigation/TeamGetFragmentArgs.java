/*
 * Holds the team screen's navigation arguments: a team id, a season id and an optional Team
 * object. fromBundle reads each key only when present and falls back to 0 or null otherwise, so an
 * empty bundle yields all defaults. equals, hashCode and toString cover all three fields.
 */
package app.team.get.navigation;

import app.ui.helpers.StringHelpers;
import android.os.Bundle;
import android.os.Parcelable;

import com.quavalia.sports.data.models.Team;

import java.io.Serializable;
import java.util.Objects;

public final class TeamGetFragmentArgs implements androidx.navigation.NavArgs {
    public final long teamId;
    public final long seasonId;
    public final Team team;

    public TeamGetFragmentArgs() {
        teamId = 0L;
        seasonId = 0L;
        team = null;
    }

    public static final TeamGetFragmentArgs fromBundle(Bundle bundle) {
        // Setting this class's loader lets the Bundle rebuild the app's Team class when it
        // unmarshals a stored value.
        bundle.setClassLoader(TeamGetFragmentArgs.class.getClassLoader());
        long teamId = bundle.containsKey("teamId") ? bundle.getLong("teamId") : 0L;
        long seasonId = bundle.containsKey("seasonId") ? bundle.getLong("seasonId") : 0L;
        Team team;
        if (bundle.containsKey("team")) {
            // A present "team" key is read only when Team is Parcelable or Serializable. Otherwise
            // this throws UnsupportedOperationException instead of reading the value.
            if (!Parcelable.class.isAssignableFrom(Team.class) && !Serializable.class.isAssignableFrom(Team.class)) {
                throw new UnsupportedOperationException(Team.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored value of another type fails this cast with ClassCastException, and a stored
            // null yields a null team.
            team = (Team) bundle.get("team");
        } else {
            team = null;
        }
        return new TeamGetFragmentArgs(teamId, seasonId, team);
    }

    public TeamGetFragmentArgs(long teamId, long seasonId, Team team) {
        this.teamId = teamId;
        this.seasonId = seasonId;
        this.team = team;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TeamGetFragmentArgs) {
                TeamGetFragmentArgs other = (TeamGetFragmentArgs) o;
                if (teamId == other.teamId && seasonId == other.seasonId && Objects.equals(team, other.team)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example with teamId 3, seasonId 5 and a null team: 3 * 31 = 93, then (5 + 93) * 31 =
        // 3038, then 3038 + 0 = 3038.
        int result = Long.hashCode(teamId) * 31;
        int result1 = (Long.hashCode(seasonId) + result) * 31;
        Team team = this.team;
        return result1 + (team != null ? team.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringHelpers.newBuilderWith("TeamGetFragmentArgs(teamId=").append(teamId).append(", seasonId=").append(seasonId)
                .append(", team=").append(team).append(")").toString();
    }
}
