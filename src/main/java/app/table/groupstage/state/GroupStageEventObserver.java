package app.table.groupstage.state;

import app.scores.groupstage.viewmodel.GroupStageListState;

import com.quavalia.sports.app.scores.ui.table.list.groupstage.GroupStageListFragment;

import h.q.Observer;

/**
 * Handles only Loading and Empty; any other state is ignored here.
 */
public final class GroupStageEventObserver<T> implements Observer<T> {
    public final GroupStageListFragment fragment;

    public GroupStageEventObserver(GroupStageListFragment groupStageListFragment) {
        this.fragment = groupStageListFragment;
    }

    @Override
    public final void onChanged(T t) {
        GroupStageListState groupStageListState = (GroupStageListState) t;
        // On Loading the fragment decides progress visibility itself.
        if (groupStageListState instanceof GroupStageListState.Loading) {
            GroupStageListFragment.updateProgressVisibility(this.fragment);
        } else if (groupStageListState instanceof GroupStageListState.Empty) {
            GroupStageListFragment.hideProgressBar(this.fragment);
        }
    }
}
