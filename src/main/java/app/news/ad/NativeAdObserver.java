/*
 * Observes ad load results for a news fragment. A success copies the ad's headline, body and
 * call-to-action text into the fragment's ad view and binds the ad to it. A failure removes the ad
 * card from the layout.
 */
package app.news.ad;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ads.state.AdResult;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.ui.news.get.NewsGetFragment;

/**
 * Fills the news page's native ad card with a loaded ad, or hides the card when none loads.
 */
public final class NativeAdObserver implements Observer<AdResult> {
    public final NewsGetFragment fragment;

    public NativeAdObserver(NewsGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(AdResult result) {
        // A result that is neither Success nor Failure leaves the card as it is.
        if (result instanceof AdResult.Success) {
            NativeAd ad = ((AdResult.Success) result).nativeAd;
            // The headline, body and call-to-action views must be TextViews, or the casts below
            // throw ClassCastException.
            NativeAdView adView = fragment.getNativeAdHolder().adView;
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            ((TextView) adView.getBodyView()).setText(ad.getBody());
            ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
            adView.setNativeAd(ad);
        } else if (result instanceof AdResult.Failure) {
            // GONE rather than INVISIBLE also frees the card's space in the layout.
            fragment.findCachedView(R.id.materialCardView_news_get_native_ad).setVisibility(android.view.View.GONE);
        }
    }
}
