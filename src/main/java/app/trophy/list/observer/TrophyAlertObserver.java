/*
 * Reacts to team results for the trophy list. A Data result sends the team's trophies to the view
 * model's fetchTrophyList with a fixed string argument, and an Error shows the empty view and
 * records the exception in Crashlytics. Any other result is ignored.
 */
package app.trophy.list.observer;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import androidx.lifecycle.Observer;

import app.result.state.TeamResult;

import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;

public final class TrophyAlertObserver implements Observer<Object> {
    public final TrophyListFragment fragment;

    public TrophyAlertObserver(TrophyListFragment trophyListFragment) {
        this.fragment = trophyListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The value must be a TeamResult, or this cast throws ClassCastException.
        TeamResult teamResult = (TeamResult) o;
        if (teamResult instanceof TeamResult.Data) {
            this.fragment.getTrophyListViewModel().fetchTrophyList(((TeamResult.Data) teamResult).team.trophies, "1326");
        } else if (teamResult instanceof TeamResult.Error) {
            this.fragment.setEmptyVisible(true);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((TeamResult.Error) teamResult).exception);
        }
    }
}
