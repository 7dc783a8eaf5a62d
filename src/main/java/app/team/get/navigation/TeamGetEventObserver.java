package app.team.get.navigation;

import app.scores.ui.team.get.state.FavoriteTeamState;

import com.quavalia.sports.app.scores.ui.team.get.TeamGetFragment;
import com.google.android.material.R$style;

import h.q.t;

/**
 * Applies favorite-team state to the screen: data rebinds the team, an error is reported, and
 * other states only refresh the menu.
 */
public final class TeamGetEventObserver<T> implements t {
    public final TeamGetFragment fragment;

    @Override
    public void a(Object o) {
        FavoriteTeamState state = (FavoriteTeamState) o;
        if (state instanceof FavoriteTeamState.Data) {
            TeamGetFragment fragment = this.fragment;
            fragment.team = ((FavoriteTeamState.Data) state).team;
            fragment.bindTeamDetails();
        } else if (state instanceof FavoriteTeamState.Error) {
            // Reports the exception to Crashlytics
            R$style.I0(f.e.d.z.a.a).a(((FavoriteTeamState.Error) state).exception);
        }

        // Invalidate menu in either case
        this.fragment.z0().invalidateOptionsMenu();
    }

    public TeamGetEventObserver(TeamGetFragment fragment) {
        this.fragment = fragment;
    }
}
