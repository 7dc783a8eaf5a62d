package app.news.list;

import android.widget.ProgressBar;

import app.data.firestore.FirestoreState;
import app.news.list.adapter.NewsAdapter;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel$fetchNewsFromSnapshot$1;
import com.quavalia.sports.data.ui.news.list.NewsListFragment;
import com.google.android.material.R$style;

import f.e.d.t.s;

import h.q.t;

import kotlin.collections.EmptyList;

/**
 * Reacts to the Firestore query state by driving the list's progress bar and starting snapshot
 * parsing.
 */
public final class NewsListStateObserver<T> implements t {
    public final NewsListFragment fragment;

    public NewsListStateObserver(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object value) {
        FirestoreState state = (FirestoreState) value;
        boolean flag;
        // Idle and cleared go to the else branch, which empties the list and shows the spinner.
        if (!(state instanceof FirestoreState.IdleState) && !(state instanceof FirestoreState.ClearedState)) {
            // States that are none of refreshing, loading or query skip the spinner and the final
            // call.
            if (!(state instanceof FirestoreState.RefreshingState) && !(state instanceof FirestoreState.LoadingState)) {
                if (state instanceof FirestoreState.QueryState) {
                    MainViewModel vm = fragment.getMainViewModel();
                    s query = ((FirestoreState.QueryState) state).query;
                    // Turns the snapshot into news inside the view model's coroutine scope
                    R$style.j1(h.n.a.j(vm), null, 0, new MainViewModel$fetchNewsFromSnapshot$1(vm, query, null), 3,
                            null);
                    // Returns early, so a query neither toggles the spinner nor calls I0.
                    return;
                }

                if (state instanceof FirestoreState.ErrorState) {
                    // Errors are only handed to R$style.I0 here; the list and spinner stay as they
                    // are.
                    R$style.I0(f.e.d.z.a.a).a(((FirestoreState.ErrorState) state).error);
                }

                return;
            }

            ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(R.id.progressBar_news_list);
            // Refreshing and loading both hide the spinner; 8 is View.GONE.
            progressBar.setVisibility(8);
            flag = true;
        } else {
            NewsAdapter adapter = fragment.adapter;
            adapter.updateNews(EmptyList.n);
            ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(R.id.progressBar_news_list);
            // 0 is View.VISIBLE.
            progressBar.setVisibility(0);
            flag = false;
        }

        fragment.I0(flag);
    }
}
