package app.knockout.list.viewmodel;

import androidx.lifecycle.LiveData;

import app.firestore.result.QueryResult;

import com.quavalia.sports.app.scores.ui.table.list.knockout.viewmodel.KnockOutListViewModel$handleFixtureListState$1;
import com.quavalia.sports.app.scores.ui.table.list.knockout.viewmodel.KnockOutListViewModel$mergeWithFavoriteTeamList$1;
import com.quavalia.sports.data.models.AppModel;
import com.quavalia.sports.data.models.Season;
import com.google.android.material.R$style;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;

import f.e.d.t.h_2;
import f.e.d.t.p;

import h.q.a0;
import h.q.q;
import h.q.s;
import h.q.t;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Holds the knockout fixture list for a season and combines it with the favorite team ids before
 * publishing a list state.
 */
public final class KnockOutListViewModel extends a0 {
    public Season season;
    public Query query;
    public p listenerRegistration;

    /**
     * Allows us to expose only immutable LiveData objects since this can only be read from.
     */
    public final s<ViewAction> mutableViewAction = new s<>();
    public final LiveData<ViewAction> viewAction = mutableViewAction;

    public final s<List<AppModel>> mutableFixtures = new s<>();
    public final s<List<String>> favoriteTeamIds = new s<>();

    /**
     * Serves as both the published state and the owner of the Firestore listener, so the listener
     * lives only while this state is observed.
     */
    public final SnapshotLiveData snapshotLiveData = new SnapshotLiveData(this);
    public final LiveData<KnockOutListState> listState = snapshotLiveData;

    public KnockOutListViewModel() {
        ((q) listState).k(mutableFixtures, new t() {
            @Override
            public void a(Object o) {
                List fixtures = (List) o;
                KnockOutListViewModel viewModel = KnockOutListViewModel.this;
                List favTeamIds = viewModel.favoriteTeamIds.d();
                if (favTeamIds == null) {
                    favTeamIds = EmptyList.n;
                }
                // A null or empty fixture list goes straight to Empty without starting a merge.
                if (fixtures == null || fixtures.isEmpty()) {
                    // list empty
                    viewModel.snapshotLiveData.j(KnockOutListState.Empty.INSTANCE);
                } else {
                    // check again if there are any favorite items inside
                    R$style.j1(h.n.a.j(viewModel), null, 0,
                            new KnockOutListViewModel$mergeWithFavoriteTeamList$1(viewModel, fixtures, favTeamIds, null),
                            3, null);
                }
            }
        });
        ((q) listState).k(favoriteTeamIds, new t() {
            // Runs whenever the favorites change; a merge runs only when both fixtures and team
            // ids are non-empty, so clearing favorites here changes nothing until the fixtures are
            // set again.
            @Override
            public void a(Object o) {
                List teamIds = (List) o;
                KnockOutListViewModel viewModel = KnockOutListViewModel.this;
                List<AppModel> currentFixtures = viewModel.mutableFixtures.d();
                if (currentFixtures != null && !currentFixtures.isEmpty() && teamIds != null && !teamIds.isEmpty()) {
                    // check again if there are any favorite items inside
                    R$style.j1(h.n.a.j(viewModel), null, 0,
                            new KnockOutListViewModel$mergeWithFavoriteTeamList$1(viewModel, currentFixtures, teamIds, null),
                            3, null);
                }
            }
        });
    }

    // Called when the view model is cleared.
    @Override
    public void b() {
        // Drops the Firestore listener so no snapshots arrive after the view model is cleared.
        detachListener();
    }

    /**
     * Registers at most one listener; a second call while one is registered does nothing, and with
     * no query set nothing is registered.
     */
    public final void attachListener() {
        if (listenerRegistration == null) {
            Query query = this.query;
            p registration;
            if (query != null) {
                registration = query.a(new h_2() {
                    @Override
                    public void a(Object o, FirebaseFirestoreException error) {
                        f.e.d.t.s snapshots = (f.e.d.t.s) o;
                        QueryResult result;
                        if (error == null) {
                            // A snapshot with no documents is reported as Loading rather than as
                            // Data, so an empty result never reaches the Empty state from here.
                            if (snapshots != null && !snapshots.o.b.n.isEmpty()) {
                                result = new QueryResult.Data(snapshots);
                            } else {
                                result = QueryResult.Loading.INSTANCE;
                            }
                        } else {
                            result = new QueryResult.Error(error);
                        }
                        KnockOutListViewModel viewModel = KnockOutListViewModel.this;
                        R$style.j1(h.n.a.j(viewModel), null, 0,
                                new KnockOutListViewModel$handleFixtureListState$1(viewModel, result, null), 3, null);
                    }
                });
            } else {
                registration = null;
            }
            listenerRegistration = registration;
        }
    }

    /**
     * Safe to call repeatedly: the registration is removed once and then cleared, letting a later
     * attach register again.
     */
    public final void detachListener() {
        p listenerRegistration = this.listenerRegistration;
        if (listenerRegistration != null) {
            listenerRegistration.remove();
        }
        this.listenerRegistration = null;
    }
}
