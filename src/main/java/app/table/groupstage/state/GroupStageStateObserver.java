/*
 * Applies GroupStageListResult updates to a GroupStageListFragment. Loading clears the list, hides
 * the progress bar and shows the not-available message. Success clears the status text and pushes
 * the new list into the fragment's adapter. Failure clears the list, shows the error message and
 * records the exception with Firebase Crashlytics, and any other value is ignored.
 */
package app.table.groupstage.state;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import android.widget.TextView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.table.list.groupstage.GroupStageListFragment;

import app.scores.groupstage.viewmodel.GroupStageListResult;
import app.table.groupstage.adapter.GroupStageAdapter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class GroupStageStateObserver<T> implements Observer<T> {
    public final GroupStageListFragment fragment;

    public GroupStageStateObserver(GroupStageListFragment groupStageListFragment) {
        this.fragment = groupStageListFragment;
    }

    @Override
    public final void onChanged(T t) {
        // The cast assumes that the observed source emits only GroupStageListResult values.
        GroupStageListResult groupStageListResult = (GroupStageListResult) t;
        if (groupStageListResult instanceof GroupStageListResult.Loading) {
            this.fragment.clearAdapter();
            this.fragment.hideProgressBar();
            this.fragment.showNotAvailableMessage();
        } else if (groupStageListResult instanceof GroupStageListResult.Success) {
            GroupStageListFragment groupStageListFragment = this.fragment;
            TextView textView = (TextView) groupStageListFragment.findCachedViewById(R.id.textView_group_stage_list);
            Intrinsics.checkNotNullExpressionValue(textView, "textView_group_stage_list");
            // Setting null empties any text left in the status view before the list is shown.
            textView.setText(null);
            GroupStageAdapter groupStageListAdapter = groupStageListFragment.groupStageListAdapter;
            // groupStageListAdapter must be assigned before the first Success arrives; otherwise
            // the Kotlin runtime throws UninitializedPropertyAccessException, and the throw null
            // after it is never reached.
            if (groupStageListAdapter != null) {
                groupStageListAdapter.updateGroupStageList(((GroupStageListResult.Success) groupStageListResult).groupStageListWithFavoriteTeams);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("groupStageListAdapter");
                throw null;
            }
        } else if (groupStageListResult instanceof GroupStageListResult.Failure) {
            this.fragment.clearAdapter();
            this.fragment.showErrorMessage();
            // The failure is recorded as a non-fatal exception after the UI has already switched
            // to its error state.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((GroupStageListResult.Failure) groupStageListResult).exception);
        }
    }
}
