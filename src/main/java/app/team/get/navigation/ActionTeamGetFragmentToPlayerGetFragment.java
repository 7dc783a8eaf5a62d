/*
 * Navigation direction from the team screen to a player screen, carrying one player id.
 * getArguments writes the id under "playerId", and equality and hash depend on that id alone.
 */
package app.team.get.navigation;

import app.ui.helpers.StringHelpers;
import android.os.Bundle;

import com.quavalia.sports.app.scores.eurocup.R;

import androidx.navigation.NavDirections;

public final class ActionTeamGetFragmentToPlayerGetFragment implements NavDirections {
    public final long playerId;

    public ActionTeamGetFragmentToPlayerGetFragment() {
        // The no-argument form defaults the id to 0. That 0 is still written to the bundle, so the
        // "playerId" key is always present.
        playerId = 0L;
    }

    public ActionTeamGetFragmentToPlayerGetFragment(long playerId) {
        this.playerId = playerId;
    }

    // Navigation arguments.
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putLong("playerId", playerId);
        return result;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
        return R.id.action_teamGetFragment_to_playerGetFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ActionTeamGetFragmentToPlayerGetFragment) {
                ActionTeamGetFragmentToPlayerGetFragment other = (ActionTeamGetFragmentToPlayerGetFragment) o;
                if (playerId == other.playerId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits. An id of 5 hashes to 5, and an id of 2^32
        // hashes to 1.
        return Long.hashCode(playerId);
    }

    @Override
    public String toString() {
        return StringHelpers.appendLongAndString(StringHelpers.newBuilderWith("ActionTeamGetFragmentToPlayerGetFragment(playerId="), playerId, ")");
    }
}
