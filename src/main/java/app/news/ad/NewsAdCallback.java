/*
 * Interstitial ad callback tied to one fragment and one news item: a failed show or a successful
 * show both open the item's link through the fragment, while a dismissal only logs.
 */
package app.news.ad;

import android.util.Log;

import com.quavalia.sports.data.models.News;
import com.quavalia.sports.data.ui.news.get.NewsGetFragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class NewsAdCallback extends FullScreenContentCallback {
    public final NewsGetFragment fragment;
    public final News news;

    public NewsAdCallback(NewsGetFragment fragment, News news) {
        this.fragment = fragment;
        this.news = news;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("InterstitialAd", "Ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("InterstitialAd", "Ad failed to show. " + adError.getMessage());
        fragment.openLink(news.url);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("InterstitialAd", "Ad showed fullscreen content.");
        fragment.openLink(news.url);
        // The fragment's ad field is cleared only on a successful show; a failed show leaves it
        // set.
        fragment.interstitialAd = null;
    }
}
