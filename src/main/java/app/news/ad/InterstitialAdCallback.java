package app.news.ad;

import android.util.Log;

import com.quavalia.sports.data.ui.news.get.NewsGetFragment;

import f.e.b.b.a.j_2;

/**
 * Stores the loaded interstitial on the fragment, or clears it on a load error so that clicks open
 * links directly.
 */
public final class InterstitialAdCallback extends f.e.b.b.a.v.b {
	public final NewsGetFragment fragment;

	public InterstitialAdCallback(NewsGetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(j_2 adError) {
		Log.d("InterstitialAd", adError.b_3);
		fragment.interstitialAd = null;
	}

	@Override
	public void b(Object loadedAd) {
		f.e.b.b.a.v.a interstitialAd = (f.e.b.b.a.v.a) loadedAd;
		fragment.interstitialAd = interstitialAd;
	}
}
