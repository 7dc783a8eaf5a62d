/*
 * Receives the result of an interstitial ad load and stores it in the fragment's interstitialAd
 * field, which NewsItemClickListener reads when an item is clicked.
 */
package app.news.ad;

import android.util.Log;

import com.quavalia.sports.data.ui.news.get.NewsGetFragment;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
	public final NewsGetFragment fragment;

	public InterstitialAdCallback(NewsGetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAdFailedToLoad(LoadAdError adError) {
		Log.d("InterstitialAd", adError.getMessage());
		// Clearing the field makes the next item click open the link directly instead of trying to
		// show an ad.
		fragment.interstitialAd = null;
	}

	@Override
	public void onAdLoaded(InterstitialAd interstitialAd) {
		fragment.interstitialAd = interstitialAd;
	}
}
