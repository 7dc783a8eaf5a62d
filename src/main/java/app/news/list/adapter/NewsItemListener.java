/*
 * Callback that each row's click handler calls with the tapped item.
 */
package app.news.list.adapter;

import com.quavalia.sports.data.models.News;

public interface NewsItemListener {
    void onNewsClick(News news);
}
