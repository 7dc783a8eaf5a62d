/*
 * Navigation direction from the team screen to the fixture screen, carrying a Fixture plus fixture
 * and season ids. getArguments packs these into a Bundle under the keys "fixture", "fixtureId" and
 * "seasonId". getActionId names the navigation action to run. equals and hashCode cover all three
 * fields, so directions with the same values compare equal.
 */
package app.team.get.navigation;

import app.ui.helpers.StringHelpers;
import android.os.Bundle;
import android.os.Parcelable;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.Fixture;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.Objects;

public final class ActionTeamGetFragmentToFixtureGetFragment implements NavDirections {
    public final Fixture fixture;
    public final long fixtureId;
    public final long seasonId;

    public ActionTeamGetFragmentToFixtureGetFragment(Fixture fixture, long fixtureId, long seasonId) {
        this.fixture = fixture;
        this.fixtureId = fixtureId;
        this.seasonId = seasonId;
    }

    // Navigation arguments.
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Fixture is written as a Parcelable if its class implements Parcelable, otherwise as a
        // Serializable. If it implements neither, the bundle gets no "fixture" key at all. The
        // double cast through Object lets the code compile whatever Fixture's declared supertypes
        // are.
        if (Parcelable.class.isAssignableFrom(Fixture.class)) {
            result.putParcelable("fixture", (Parcelable) (Object) fixture);
        } else if (Serializable.class.isAssignableFrom(Fixture.class)) {
            result.putSerializable("fixture", (Serializable) (Object) fixture);
        }
        // Both ids are always written, including 0 values.
        result.putLong("fixtureId", fixtureId);
        result.putLong("seasonId", seasonId);
        return result;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
        return R.id.action_teamGetFragment_to_fixtureGetFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ActionTeamGetFragmentToFixtureGetFragment) {
                ActionTeamGetFragmentToFixtureGetFragment other = (ActionTeamGetFragmentToFixtureGetFragment) o;
                if (Objects.equals(fixture, other.fixture) && fixtureId == other.fixtureId
                        && seasonId == other.seasonId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Fixture fixture = this.fixture;
        // Computes ((fixtureHash * 31) + hash(fixtureId)) * 31 + hash(seasonId). For example, a
        // null fixture with fixtureId 1 and seasonId 2 gives 0, then (1 + 0) * 31 = 31, then 2 +
        // 31 = 33.
        int result = (fixture != null ? fixture.hashCode() : 0) * 31;
        int result1 = (Long.hashCode(fixtureId) + result) * 31;
        return Long.hashCode(seasonId) + result1;
    }

    @Override
    public String toString() {
        return StringHelpers.appendLongAndString(StringHelpers.newBuilderWith("ActionTeamGetFragmentToFixtureGetFragment(fixture=").append(fixture)
                .append(", fixtureId=").append(fixtureId).append(", seasonId="), seasonId, ")");
    }
}
