/*
 * Applies trophy list results to the fragment. Loading and Error both show the empty view, and
 * Error also reports its exception to Crashlytics. Data hides the empty view and replaces the
 * adapter's trophies in place, using a DiffUtil result so only changed rows are notified, in the
 * same order of steps as TopScoreAdapter.submitItems.
 */
package app.trophy.list.observer;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import app.glide.AppModelDiffCallback;
import app.result.state.TrophyResult;
import app.trophy.list.TrophyAdapter;

import com.quavalia.sports.app.scores.ui.trophy.list.TrophyListFragment;
import com.quavalia.sports.data.models.Trophy;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TrophyListObserver implements Observer<Object> {
    public final TrophyListFragment fragment;

    public TrophyListObserver(TrophyListFragment trophyListFragment) {
        this.fragment = trophyListFragment;
    }

    @Override
    public final void onChanged(Object o) {
        TrophyResult trophyResult = (TrophyResult) o;
        if (trophyResult instanceof TrophyResult.Loading) {
            this.fragment.setEmptyVisible(true);
        } else if (trophyResult instanceof TrophyResult.Data) {
            this.fragment.setEmptyVisible(false);
            TrophyAdapter trophyAdapter = this.fragment.adapter;
            List<Trophy> trophyList = ((TrophyResult.Data) trophyResult).trophyList;
            // Throws NullPointerException if the fragment's adapter has not been set by the time a
            // Data result arrives.
            Objects.requireNonNull(trophyAdapter);
            Intrinsics.checkNotNullParameter(trophyList, "newItems");
            // Computed against the old contents before they are cleared, then dispatched only once
            // the new list is in place, so the notifications match what the adapter reports.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new AppModelDiffCallback(trophyAdapter.trophies, trophyList));
            Intrinsics.checkNotNullExpressionValue(result, "DiffUtil.calculateDiff(diffCallback)");
            trophyAdapter.trophies.clear();
            trophyAdapter.trophies.addAll(trophyList);
            result.dispatchUpdatesTo(trophyAdapter);
        } else if (trophyResult instanceof TrophyResult.Error) {
            this.fragment.setEmptyVisible(true);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((TrophyResult.Error) trophyResult).exception);
        }
    }
}
