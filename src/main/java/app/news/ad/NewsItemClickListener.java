/*
 * Handles clicks on the button it is attached to. It first logs a select_item analytics event
 * describing the clicked view. It then shows the interstitial ad stored on the fragment, or, when
 * none is loaded, opens the article URL directly.
 */
package app.news.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.quavalia.sports.data.models.News;
import com.quavalia.sports.data.ui.news.get.NewsGetFragment;
import com.google.android.material.chip.Chip;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class NewsItemClickListener implements View.OnClickListener {
	public final NewsGetFragment fragment;
	public final News news;

	public NewsItemClickListener(NewsGetFragment fragment, News news) {
		this.fragment = fragment;
		this.news = news;
	}

	@Override
	public final void onClick(View view) {
		Context context = fragment.requireContext();
		// The name is the view's text for a Chip or Button and a fixed fallback for any other
		// view. The id is the numeric view id as a string and the content type is the view's class
		// name, e.g. "MaterialButton" for the browser button.
		String itemName = (view instanceof Chip ? ((Chip) view).getText() :
				view instanceof Button ? ((Button) view).getText() : "Unknown name").toString();
		String itemId = String.valueOf(view.getId());
		String contentType = view.getClass().getSimpleName();
		FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
		Bundle bundle = new Bundle();
		bundle.putString("item_id", itemId);
		bundle.putString("item_name", itemName);
		bundle.putString("content_type", contentType);
		instance.logEvent("select_item", bundle);
		NewsGetFragment fragment = this.fragment;
		News news = this.news;
		// Show the loaded interstitial first; otherwise open the link right away
		com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = fragment.interstitialAd;
		if (interstitialAd != null) {
			// The full-screen callback is set before show so it receives the ad's events, and the
			// field is read again just before calling show.
			interstitialAd.setFullScreenContentCallback(new NewsAdCallback(fragment, news));
			com.google.android.gms.ads.interstitial.InterstitialAd currentAd = fragment.interstitialAd;
			if (currentAd != null) currentAd.show(fragment.requireActivity());
		} else fragment.openLink(news.url);
	}
}
