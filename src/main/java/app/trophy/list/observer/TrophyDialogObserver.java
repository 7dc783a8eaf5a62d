/*
 * Reacts to player results for the trophy list. A Data result passes the player's trophies to the
 * view model's fetchTrophyList along with a fixed string, while an Error shows the empty view and
 * reports the exception to Crashlytics. Other results change nothing.
 */
package app.trophy.list.observer;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import androidx.lifecycle.Observer;

import app.result.state.PlayerResult;

import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;

public final class TrophyDialogObserver implements Observer<Object> {
    public final TrophyListFragment fragment;

    public TrophyDialogObserver(TrophyListFragment trophyListFragment) {
        this.fragment = trophyListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Values that are not a PlayerResult fail this cast with ClassCastException.
        PlayerResult playerResult = (PlayerResult) o;
        if (playerResult instanceof PlayerResult.Data) {
            this.fragment.getTrophyListViewModel().fetchTrophyList(((PlayerResult.Data) playerResult).player.trophies, "1326");
        } else if (playerResult instanceof PlayerResult.Error) {
            this.fragment.setEmptyVisible(true);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((PlayerResult.Error) playerResult).exception);
        }
    }
}
