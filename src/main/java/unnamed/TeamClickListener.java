package unnamed;

import android.view.View;

import com.quavalia.sports.app.scores.ui.fixture.get.FixtureGetFragment;
import com.quavalia.sports.data.models.Fixture;
import com.quavalia.sports.data.models.Team;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for a team of the shown fixture; mode 0 opens the home team,
 * mode 1 the away team.
 */
public final class TeamClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;

    public TeamClickListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Team team;
        Fixture fixture;
        switch (this.mode) {
            case 0:
                fixture = ((FixtureGetFragment)this.fragment).fixture;
                // A click before the fixture has loaded, or on a fixture without a home team, is
                // silently ignored.
                if (fixture == null || (team = fixture.localTeam) == null) {
                    return;
                }
                // A missing flag counts as enabled, so team links open unless the fixture
                // explicitly sets the flag to true.
                if (fixture.isPlaceholder == null || Intrinsics.areEqual(fixture.isPlaceholder, Boolean.FALSE)) {
                    ((FixtureGetFragment)this.fragment).onTeamClick(team);
                    return;
                } else {
                    return;
                }
            case 1:
                fixture = ((FixtureGetFragment)this.fragment).fixture;
                // As for the home team: no fixture or no away team means the click does nothing.
                if (fixture == null || (team = fixture.visitorTeam) == null) {
                    return;
                }
                if (fixture.isPlaceholder == null || Intrinsics.areEqual(fixture.isPlaceholder, Boolean.FALSE)) {
                    ((FixtureGetFragment)this.fragment).onTeamClick(team);
                    return;
                } else {
                    return;
                }
            default:
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }
}
