/*
 * Shows news items in a RecyclerView from a list the adapter owns. Each row is inflated from one
 * layout, with a holder carrying the shared listener. Binding wires a fresh click handler, loads
 * the thumbnail through Glide, and fills in the provider, title and relative publish time, hiding
 * any view whose value is missing. updateNews is the only method here that changes the list,
 * diffing old against new before swapping the contents.
 */
package app.news.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.StringHelpers;
import app.glide.AppModelDiffCallback;
import app.sports.scores.core.util.DateFormatter;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.News;
import com.quavalia.sports.data.models.NewsProvider;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final NewsItemListener listener;
    public final List<News> newsList;

    public NewsAdapter(NewsItemListener listener) {
        super();
        this.listener = listener;
        this.newsList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_news, parent, false);
        // viewType is ignored, so every row uses the same layout and holder type.
        return new NewsViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder viewHolder = (NewsViewHolder) holder;
        News news = newsList.get(position);
        // A new handler is made on each bind and captures this position's item, so a recycled row
        // never reports the item it showed before.
        viewHolder.itemView.setOnClickListener(new NewsClickListener(viewHolder, news));
        View itemView = viewHolder.itemView;
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView_item_list_news_image_content_url);
        // The image view is hidden when there is no thumbnail URL, but the Glide request below is
        // still built and run for it.
        imageView.setVisibility(news.imageThumbnailContentUrl != null ? View.VISIBLE : View.GONE);
        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk,
        // and the placeholder shows until loading ends.
        RequestBuilder<?> request = StringHelpers.getRequestManager(viewHolder.itemView, "itemView")
                .load(news.imageThumbnailContentUrl)
                .placeholder(R.drawable.ic_baseline_insert_photo_black_48dp).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
        itemView = viewHolder.itemView;
        request.into((ImageView) itemView.findViewById(R.id.imageView_item_list_news_image_content_url));

        Collection providers = news.providers;
        // Only the first provider's name is shown; a null or empty provider list hides the text.
        if (providers == null || providers.isEmpty()) {
            itemView = viewHolder.itemView;
            TextView providerView = (TextView) itemView.findViewById(R.id.textView_item_list_news_provider_name);
            providerView.setVisibility(View.GONE);
        }
        else {
            NewsProvider provider = CollectionsKt.first(news.providers);
            itemView = viewHolder.itemView;
            TextView providerView = (TextView) itemView.findViewById(R.id.textView_item_list_news_provider_name);
            providerView.setVisibility(View.VISIBLE);
            itemView = viewHolder.itemView;
            TextView providerText = (TextView) itemView.findViewById(R.id.textView_item_list_news_provider_name);
            providerText.setText(provider.providerName);
        }

        itemView = viewHolder.itemView;
        TextView nameView = (TextView) itemView.findViewById(R.id.textView_item_list_news_name);
        String name = news.name;
        // A null or empty title hides the view; setText still runs, so text left over from a
        // recycled row is replaced.
        nameView.setVisibility(name != null && name.length() > 0 ? View.VISIBLE : View.GONE);
        itemView = viewHolder.itemView;
        TextView nameText = (TextView) itemView.findViewById(R.id.textView_item_list_news_name);
        nameText.setText(news.name);

        itemView = viewHolder.itemView;
        TextView dateView = (TextView) itemView.findViewById(R.id.textView_item_list_news_date_published);
        String datePublished = news.datePublished;
        dateView.setVisibility(datePublished != null && datePublished.length() > 0 ? View.VISIBLE : View.GONE);
        itemView = viewHolder.itemView;
        TextView dateText = (TextView) itemView.findViewById(R.id.textView_item_list_news_date_published);
        String published = news.datePublished;
        // Only non-null dates reach the formatter, so an empty string is still formatted even
        // though its view was hidden above.
        dateText.setText(published != null ? DateFormatter.formatElapsedTime(published) : null);
    }

    public final void updateNews(List<News> newNewsList) {
        // The diff is computed from newsList while it still holds the old items, before the list
        // is cleared and refilled.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AppModelDiffCallback(newsList, newNewsList));
        newsList.clear();
        newsList.addAll(newNewsList);
        // Updates are dispatched after the copy, so item counts the RecyclerView queries already
        // match the new list.
        diffResult.dispatchUpdatesTo(this);
    }
}
