/*
 * Describes navigation from the dashboard to a fixture screen, carrying a fixture, its id and its
 * season id. getActionId names the navigation action, and getArguments packs the three values into
 * a Bundle under the keys fixture, fixtureId and seasonId. equals, hashCode and toString all
 * compare or print these same three fields.
 */
package app.ui.dashboard.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.Fixture;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FixtureGetAction implements NavDirections {
    public final Fixture fixture;
    public final long fixtureId;
    public final long seasonId;

    @Override
    public boolean equals(Object obj) {
        // Two actions are equal when both ids match and the fixtures are equal;
        // Intrinsics.areEqual treats two null fixtures as equal.
        if (this != obj) {
            if (obj instanceof FixtureGetAction) {
                FixtureGetAction fixtureGetAction = (FixtureGetAction) obj;
                if (Intrinsics.areEqual((Object) this.fixture, (Object) fixtureGetAction.fixture)) {
                    if (this.fixtureId == fixtureGetAction.fixtureId) {
                        if (this.seasonId == fixtureGetAction.seasonId) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Fixture fixture2 = this.fixture;
        int hashCode = fixture2 != null ? fixture2.hashCode() : 0;
        int hashCode2 = Long.hashCode(this.fixtureId);
        int hashCode3 = Long.hashCode(this.seasonId);
        // Combines the three field hashes with the multiplier 31, and a null fixture counts as 0;
        // for example, hashes 0, 1 and 2 give (0*31+1)*31+2 = 33.
        return (((hashCode * 31) + hashCode2) * 31) + hashCode3;
    }

    @Override
    public String toString() {
        StringBuilder append = StringHelpers.newBuilderWith("ActionDashboardFragmentToFixtureGetFragment(fixture=").append((Object) this.fixture).append(", fixtureId=");
        StringBuilder sb = append;
        sb.append(this.fixtureId);
        sb.append(", seasonId=");
        return StringHelpers.appendLongAndString(append, this.seasonId, ")");
    }

    public FixtureGetAction(Fixture fixture, long fixtureId, long seasonId) {
        this.fixture = fixture;
        this.fixtureId = fixtureId;
        this.seasonId = seasonId;
    }

    @Override
    public int getActionId() {
        return R.id.action_dashboardFragment_to_fixtureGetFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        Fixture fixture2 = this.fixture;
        // The test is on the Fixture class, not on the value, so the same branch is always taken.
        // If Fixture were neither Parcelable nor Serializable, the fixture key would be left out
        // while both ids are still written.
        if (Parcelable.class.isAssignableFrom(Fixture.class)) {
            bundle.putParcelable("fixture", fixture2);
        } else if (Serializable.class.isAssignableFrom(Fixture.class)) {
            bundle.putSerializable("fixture", (Serializable) (Object) fixture2);
        }
        bundle.putLong("fixtureId", this.fixtureId);
        bundle.putLong("seasonId", this.seasonId);
        return bundle;
    }
}
