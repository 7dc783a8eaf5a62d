package app.knockout.list.viewmodel;

import h.q.q;

/**
 * Listens to Firestore only while it has active observers.
 */
public final class SnapshotLiveData extends q<KnockOutListState> {
    public final KnockOutListViewModel viewModel;

    @Override
    public void g() {
        super.g();
        viewModel.attachListener();
    }

    @Override
    public void h() {
        super.h();
        viewModel.detachListener();
    }

    public SnapshotLiveData(KnockOutListViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
