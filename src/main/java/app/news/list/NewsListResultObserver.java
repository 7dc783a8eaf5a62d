/*
 * Reacts to news state changes for the list fragment. A loaded state builds a Glide preloader from
 * each item's thumbnail URL, attaches it to the list's scroll events, hands the items to the
 * adapter and hides the empty text. A loading state empties the adapter and shows that text, and a
 * failure only goes to Crashlytics.
 */
package app.news.list;

import android.view.View;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.ImageUrlLoader;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import app.news.state.NewsState;
import app.news.list.adapter.NewsAdapter;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.News;
import com.quavalia.sports.data.ui.news.list.NewsListFragment;

import com.bumptech.glide.util.ViewPreloadSizeProvider;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class NewsListResultObserver implements Observer<Object> {
    public final NewsListFragment fragment;

    public NewsListResultObserver(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // The cast assumes the observed value is a NewsState; any other type throws
        // ClassCastException, while null matches no branch and changes nothing.
        NewsState state = (NewsState) value;
        if (state instanceof NewsState.Loaded) {
            NewsListFragment newsFragment = fragment;
            List<News> news = ((NewsState.Loaded) state).news;
            ViewPreloadSizeProvider<String> sizeProvider = new ViewPreloadSizeProvider<>();
            // collectionSizeOrDefault returns the list's own size here, since a List is a
            // Collection. Each entry is a list holding one thumbnail URL, or an empty list when
            // the URL is null, so entries line up one-to-one with news positions.
            ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(news, 10));
            Iterator<News> iterator = news.iterator();

            while (iterator.hasNext()) {
                urls.add(CollectionsKt.listOfNotNull(iterator.next().imageThumbnailContentUrl));
            }

            Context context = newsFragment.requireContext();
            ImageUrlLoader modelProvider = new ImageUrlLoader(urls, context);
            // The preloader requests images for up to 15 items beyond the visible ones as the list
            // scrolls.
            RecyclerViewPreloader<String> preloader = new RecyclerViewPreloader<>(newsFragment, modelProvider, sizeProvider, 15);
            RecyclerView rv = (RecyclerView) newsFragment.findCachedViewById(R.id.recyclerView_news_list);
            rv.addOnScrollListener(preloader);
            NewsAdapter newsAdapter = newsFragment.adapter;
            newsAdapter.updateNews(news);
            TextView emptyView = (TextView) fragment.findCachedViewById(R.id.textView_news_list_empty);
            emptyView.setVisibility(View.GONE);
        } else if (state instanceof NewsState.Loading) {
            NewsAdapter newsAdapter = fragment.adapter;
            // While loading, the empty text stays visible until a loaded state hides it.
            newsAdapter.updateNews(EmptyList.INSTANCE);
            TextView emptyView = (TextView) fragment.findCachedViewById(R.id.textView_news_list_empty);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (state instanceof NewsState.Failure) {
                // A failure is only handed to Crashlytics; the current list stays on screen.
                FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((NewsState.Failure) state).exception);
            }

        }
    }
}
