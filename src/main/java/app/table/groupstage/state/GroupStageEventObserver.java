/*
 * Reacts to GroupStageListState changes for a GroupStageListFragment: a Loading state calls
 * updateProgressVisibility and an Empty state calls hideProgressBar, while any other state is
 * ignored.
 */
package app.table.groupstage.state;

import app.scores.groupstage.viewmodel.GroupStageListState;

import com.quavalia.sports.app.scores.ui.table.list.groupstage.GroupStageListFragment;

import androidx.lifecycle.Observer;

public final class GroupStageEventObserver<T> implements Observer<T> {
    public final GroupStageListFragment fragment;

    public GroupStageEventObserver(GroupStageListFragment groupStageListFragment) {
        this.fragment = groupStageListFragment;
    }

    @Override
    public final void onChanged(T t) {
        // The unchecked cast means this observer may only be registered on a source that emits
        // GroupStageListState values.
        GroupStageListState groupStageListState = (GroupStageListState) t;
        if (groupStageListState instanceof GroupStageListState.Loading) {
            this.fragment.updateProgressVisibility();
        } else if (groupStageListState instanceof GroupStageListState.Empty) {
            this.fragment.hideProgressBar();
        }
    }
}
