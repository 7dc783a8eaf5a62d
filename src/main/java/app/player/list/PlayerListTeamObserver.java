/*
 * Reacts to team detail state for the player list. On Data it hides the fragment's text and asks
 * the view model to load players for the contained team. On Error it shows that text and records
 * the exception with Crashlytics. Other subtypes change nothing, and the progress indicator is
 * never touched here.
 */
package app.player.list;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.quavalia.sports.app.scores.ui.player.list.PlayerListFragment;
import com.quavalia.sports.data.models.Team;

import app.scores.ui.team.state.TeamDetailState;
import com.quavalia.sports.app.scores.ui.player.list.viewmodel.PlayerListViewModel;

import androidx.lifecycle.Observer;

public final class PlayerListTeamObserver implements Observer<Object> {
    public final PlayerListFragment fragment;

    @Override
    public void onChanged(Object o) {
        TeamDetailState teamDetailState = (TeamDetailState) o;
        if (teamDetailState instanceof TeamDetailState.Data) {
            fragment.updateTextVisibility(false);
            PlayerListViewModel viewModel = fragment.getPlayerListViewModel();
            // The team is forwarded to fetchPlayerList as is, without a null check.
            Team team = ((TeamDetailState.Data) teamDetailState).team;
            // Loads the team's players in the view model's scope
            viewModel.fetchPlayerList(team);
        } else if (teamDetailState instanceof TeamDetailState.Error) {
            fragment.updateTextVisibility(true);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((TeamDetailState.Error) teamDetailState).exception);
        }
    }

    public PlayerListTeamObserver(PlayerListFragment fragment) {
        this.fragment = fragment;
    }
}
