package app.news.list;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.glide.ImageUrlLoader;
import app.sports.scores.core.scroll.ScrollPreloader;
import app.news.state.NewsState;
import app.news.list.adapter.NewsAdapter;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.News;
import com.quavalia.sports.data.ui.news.list.NewsListFragment;
import com.google.android.material.R$style;

import f.c.a.r.k_2;

import h.q.t;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Reacts to loaded news by filling the list and setting up image preloading for scrolling.
 */
public final class NewsListResultObserver<T> implements t {
    public final NewsListFragment fragment;

    public NewsListResultObserver(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object value) {
        NewsState state = (NewsState) value;
        if (state instanceof NewsState.Loaded) {
            NewsListFragment newsFragment = fragment;
            List<News> news = ((NewsState.Loaded) state).news;
            k_2 sizeProvider = new k_2();
            // Presized from the news count, with 10 as the fallback capacity.
            ArrayList urls = new ArrayList<>(R$style.J(news, 10));
            Iterator<News> iterator = news.iterator();

            while (iterator.hasNext()) {
                // One thumbnail URL per news item, in list order, so preload positions match
                // adapter positions.
                urls.add(R$style.o1(iterator.next().imageThumbnailContentUrl));
            }

            Context context = newsFragment.requireContext();
            ImageUrlLoader modelProvider = new ImageUrlLoader(urls, context);
            // Preloads images for 15 items ahead while scrolling.
            ScrollPreloader preloader = new ScrollPreloader(newsFragment, modelProvider, sizeProvider, 15);
            RecyclerView rv = (RecyclerView) newsFragment.findCachedViewById(R.id.recyclerView_news_list);
            // A new preloader is added on every Loaded result; earlier ones stay attached.
            rv.h(preloader);
            NewsAdapter newsAdapter = newsFragment.adapter;
            newsAdapter.updateNews(news);
            TextView emptyView = (TextView) fragment.findCachedViewById(R.id.textView_news_list_empty);
            emptyView.setVisibility(8);
        } else if (state instanceof NewsState.Loading) {
            NewsAdapter newsAdapter = fragment.adapter;
            newsAdapter.updateNews(EmptyList.n);
            TextView emptyView = (TextView) fragment.findCachedViewById(R.id.textView_news_list_empty);
            // The empty view shows while loading and is hidden only once a list arrives.
            emptyView.setVisibility(0);
        } else {
            if (state instanceof NewsState.Failure) {
                // A failure is only handed to R$style.I0; the current list stays on screen.
                R$style.I0(f.e.d.z.a.a).a(((NewsState.Failure) state).exception);
            }

        }
    }
}
