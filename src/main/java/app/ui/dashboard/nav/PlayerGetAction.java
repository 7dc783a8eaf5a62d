/*
 * Describes navigation from the dashboard to a player screen, carrying one player id. getArguments
 * stores the id under the key playerId. Equality and hashing depend only on that id, so two
 * actions for the same player compare equal.
 */
package app.ui.dashboard.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.app.scores.eurocup.R;

public final class PlayerGetAction implements NavDirections {
    public final long playerId;

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof PlayerGetAction) && this.playerId == ((PlayerGetAction) obj).playerId);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.playerId);
    }

    @Override
    public String toString() {
        return StringHelpers.appendLongAndString(StringHelpers.newBuilderWith("ActionDashboardFragmentToPlayerGetFragment(playerId="), this.playerId, ")");
    }

    /**
     * The no-argument form uses player id 0.
     */
    public PlayerGetAction() {
        this.playerId = 0L;
    }

    public PlayerGetAction(long j) {
        this.playerId = j;
    }

    @Override
    public int getActionId() {
        return R.id.action_dashboardFragment_to_playerGetFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("playerId", this.playerId);
        return bundle;
    }
}
