/*
 * Row holder that carries the item listener so click handlers made at bind time can reach it.
 */
package app.news.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final NewsItemListener listener;

    public NewsViewHolder(View itemView, NewsItemListener listener) {
        super(itemView);
        this.listener = listener;
    }
}
