/*
 * Forwards a click on a news row to the holder's listener, passing the news item captured when the
 * row was bound.
 */
package app.news.list.adapter;

import android.view.View;

import com.quavalia.sports.data.models.News;

public final class NewsClickListener implements View.OnClickListener {
    public final NewsViewHolder holder;
    public final News news;

    public NewsClickListener(NewsViewHolder holder, News news) {
        this.holder = holder;
        this.news = news;
    }

    @Override
    public final void onClick(View view) {
        holder.listener.onNewsClick(news);
    }
}
