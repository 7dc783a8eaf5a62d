/*
 * Ties the knockout view model's listener to observer activity. Gaining its first active observer
 * calls attachListener, and losing the last one calls detachListener, so the listener runs only in
 * between.
 */
package app.knockout.list.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import com.quavalia.sports.app.scores.ui.table.list.knockout.viewmodel.KnockOutListViewModel;

/**
 * Listens to Firestore only while it has active observers.
 */
public final class SnapshotLiveData extends MediatorLiveData<KnockOutListState> {
    public final KnockOutListViewModel viewModel;

    @Override
    public void onActive() {
        super.onActive();
        viewModel.attachListener();
    }

    @Override
    public void onInactive() {
        super.onInactive();
        viewModel.detachListener();
    }

    public SnapshotLiveData(KnockOutListViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
