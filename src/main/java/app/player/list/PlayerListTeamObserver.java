package app.player.list;

import com.quavalia.sports.app.scores.ui.player.list.PlayerListFragment;
import com.quavalia.sports.app.scores.ui.player.list.viewmodel.PlayerListViewModel$fetchPlayerList$1;
import com.quavalia.sports.data.models.Team;
import com.google.android.material.R$style;

import app.scores.ui.team.state.TeamDetailState;
import app.scores.ui.team.state.TeamViewModel;

import h.q.Observer;

/**
 * Once team details arrive, starts fetching that team's players; errors are reported.
 */
public final class PlayerListTeamObserver<T> implements Observer {
    public final PlayerListFragment fragment;

    @Override
    public void onChanged(Object o) {
        TeamDetailState teamDetailState = (TeamDetailState) o;
        if (teamDetailState instanceof TeamDetailState.Data) {
            fragment.updateTextVisibility(false);
            TeamViewModel viewModel = fragment.getPlayerListViewModel();
            Team team = ((TeamDetailState.Data) teamDetailState).team;
            // Loads the team's players in the view model's scope
            R$style.j1(h.n.a.j(viewModel), null, 0, new PlayerListViewModel$fetchPlayerList$1(viewModel, team, null), 3, null);
        } else if (teamDetailState instanceof TeamDetailState.Error) {
            PlayerListFragment.updateTextVisibility$default(fragment, false, 1);
            R$style.I0(f.e.d.z.a.a).a(((TeamDetailState.Error) teamDetailState).exception);
        }
    }

    public PlayerListTeamObserver(PlayerListFragment fragment) {
        this.fragment = fragment;
    }
}
