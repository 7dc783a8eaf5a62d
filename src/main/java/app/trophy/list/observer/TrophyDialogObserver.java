package app.trophy.list.observer;

import androidx.lifecycle.Observer;

import app.result.state.PlayerResult;

import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;
import com.google.android.material.R$style;

/**
 * On a loaded player, requests trophies for that player's leagues; on an error, shows the error
 * view and reports the exception.
 */
public final class TrophyDialogObserver<T> implements Observer {
    public final TrophyListFragment fragment;

    public TrophyDialogObserver(TrophyListFragment trophyListFragment) {
        this.fragment = trophyListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        PlayerResult playerResult = (PlayerResult) o;
        if (playerResult instanceof PlayerResult.Data) {
            this.fragment.getTrophyListViewModel().fetchTrophyList(((PlayerResult.Data) playerResult).player.leagueIds, "1326");
        } else if (playerResult instanceof PlayerResult.Error) {
            TrophyListFragment.setErrorVisible$default(this.fragment, false, 1);
            R$style.I0(f.e.d.z.a.a).a(((PlayerResult.Error) playerResult).exception);
        }
    }
}
