/*
 * Handles FavoriteTeamState changes for the team screen. A Data state stores its team on the
 * fragment and rebinds the team details, and an Error state records its exception to Crashlytics.
 * Any other state does neither, and the options menu is invalidated after every change.
 */
package app.team.get.navigation;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import app.scores.ui.team.get.state.FavoriteTeamState;

import com.quavalia.sports.app.scores.ui.team.get.TeamGetFragment;

import androidx.lifecycle.Observer;

public final class TeamGetEventObserver implements Observer<Object> {
    public final TeamGetFragment fragment;

    @Override
    public void onChanged(Object o) {
        FavoriteTeamState state = (FavoriteTeamState) o;
        if (state instanceof FavoriteTeamState.Data) {
            TeamGetFragment fragment = this.fragment;
            // The team is stored first so it is already in place when bindTeamDetails runs.
            fragment.team = ((FavoriteTeamState.Data) state).team;
            fragment.bindTeamDetails();
        } else if (state instanceof FavoriteTeamState.Error) {
            // Reports the exception to Crashlytics
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FavoriteTeamState.Error) state).exception);
        }

        // Invalidate menu in either case
        this.fragment.requireActivity().invalidateOptionsMenu();
    }

    public TeamGetEventObserver(TeamGetFragment fragment) {
        this.fragment = fragment;
    }
}
