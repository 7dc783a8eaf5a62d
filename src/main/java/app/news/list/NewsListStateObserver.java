package app.news.list;

import android.view.View;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import android.widget.ProgressBar;

import app.data.firestore.FirestoreState;
import app.news.list.adapter.NewsAdapter;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel;
import com.quavalia.sports.data.ui.news.list.NewsListFragment;

import com.google.firebase.firestore.QuerySnapshot;

import androidx.lifecycle.Observer;

import kotlin.collections.EmptyList;

/**
 * Reacts to the Firestore query state by driving the list's progress bar and starting snapshot
 * parsing.
 */
public final class NewsListStateObserver implements Observer<Object> {
    public final NewsListFragment fragment;

    public NewsListStateObserver(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        FirestoreState state = (FirestoreState) value;
        boolean flag;
        // Loading and cleared go to the else branch, which empties the list and shows the spinner.
        if (!(state instanceof FirestoreState.LoadingState) && !(state instanceof FirestoreState.ClearedState)) {
            // States that are none of refreshing, idle or query skip the spinner and the final
            // call.
            if (!(state instanceof FirestoreState.RefreshingState) && !(state instanceof FirestoreState.IdleState)) {
                if (state instanceof FirestoreState.QueryState) {
                    MainViewModel vm = fragment.getMainViewModel();
                    QuerySnapshot query = ((FirestoreState.QueryState) state).query;
                    // Turns the snapshot into news inside the view model's coroutine scope
                    vm.fetchNewsFromSnapshot(query);
                    // Returns early, so a query neither toggles the spinner nor the menu.
                    return;
                }

                if (state instanceof FirestoreState.ErrorState) {
                    // Errors are only handed to Crashlytics here; the list and spinner stay as they
                    // are.
                    FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FirestoreState.ErrorState) state).error);
                }

                return;
            }

            ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(R.id.progressBar_news_list);
            // Refreshing and idle both hide the spinner.
            progressBar.setVisibility(View.GONE);
            flag = true;
        } else {
            NewsAdapter adapter = fragment.adapter;
            adapter.updateNews(EmptyList.INSTANCE);
            ProgressBar progressBar = (ProgressBar) fragment.findCachedViewById(R.id.progressBar_news_list);
            progressBar.setVisibility(View.VISIBLE);
            flag = false;
        }

        fragment.setHasOptionsMenu(flag);
    }
}
