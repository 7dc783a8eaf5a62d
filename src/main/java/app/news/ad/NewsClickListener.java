/*
 * Routes a click on a news item to NewsGetFragment.dispatchNewsMessage with the stored news and a
 * topic string read from the same fragment; mode changes only the boolean passed to getNewsTopic.
 */
package app.news.ad;

import android.view.View;

import app.base.BaseNewsFragment;
import com.quavalia.sports.data.models.News;
import com.quavalia.sports.data.ui.news.get.NewsGetFragment;

/**
 * Click listener for a news item; {@code mode} selects whether the topic is
 * requested with {@code false} (0) or {@code true} (1).
 */
public final class NewsClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;
    public final Object news;

    public NewsClickListener(int mode, Object fragment, Object news) {
        this.mode = mode;
        this.fragment = fragment;
        this.news = news;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The fragment must be a NewsGetFragment and news must be a News, or these casts
                // throw ClassCastException when the item is clicked.
                BaseNewsFragment baseFragment = (NewsGetFragment) this.fragment;

                String s = baseFragment.getNewsTopic(false);
                NewsGetFragment.dispatchNewsMessage((NewsGetFragment)this.fragment, (News) this.news, s);
                break;
            case 1:
                String s1 = ((NewsGetFragment)this.fragment).getNewsTopic(true);
                NewsGetFragment.dispatchNewsMessage((NewsGetFragment)this.fragment, (News) this.news, s1);
                break;
            // A mode other than 0 or 1 is not rejected by the constructor; it ends here on click,
            // where throw null raises a NullPointerException.
            default:
                throw null;
        }
    }
}
