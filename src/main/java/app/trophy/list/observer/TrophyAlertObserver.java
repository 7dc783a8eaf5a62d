package app.trophy.list.observer;

import androidx.lifecycle.Observer;

import app.result.state.TeamResult;

import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;
import com.google.android.material.R$style;

/**
 * On a loaded team, requests trophies for the team's leagues; on an error, shows the error view
 * and reports it.
 */
public final class TrophyAlertObserver<T> implements Observer {
    public final TrophyListFragment fragment;

    public TrophyAlertObserver(TrophyListFragment trophyListFragment) {
        this.fragment = trophyListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        TeamResult teamResult = (TeamResult) o;
        if (teamResult instanceof TeamResult.Data) {
            this.fragment.getTrophyListViewModel().fetchTrophyList(((TeamResult.Data) teamResult).team.leagueIds, "1326");
        } else if (teamResult instanceof TeamResult.Error) {
            TrophyListFragment.setErrorVisible$default(this.fragment, false, 1);
            R$style.I0(f.e.d.z.a.a).a(((TeamResult.Error) teamResult).exception);
        }
    }
}
