/*
 * Base fragment for an in-app web view of a news page; each subclass supplies the URL through
 * getUrl. On view creation it attaches a progress client to the WebView, loads a banner ad, wires
 * a button that opens the URL in another app, and loads the URL. A share menu item passes the URL
 * to shareText and logs an analytics event. Views are found through a per-fragment cache that is
 * emptied when the view is destroyed.
 */
package app.ui.news.browser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.enums.ShareFlowType;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;

import app.ui.helpers.ShareTextKt;

public abstract class NewsBrowserFragment extends Fragment {
	/**
	 * Maps view ids to views of the current hierarchy; findCachedView creates it lazily and
	 * onDestroyView clears it.
	 */
	public HashMap viewCache;

	public View findCachedView(int viewId) {
		if (this.viewCache == null) this.viewCache = new HashMap();
		// For example, the first call for R.id.webView_news_browser runs findViewById and stores
		// the view, and later calls return the stored one. A null lookup is stored too but reads
		// as a miss, so it is retried. With no root view, the method returns null without caching.
		View view = (View) this.viewCache.get(viewId);
		if (view != null) return view;
		View rootView = getView();
		if (rootView != null) {
			view = rootView.findViewById(viewId);
			this.viewCache.put(viewId, view);
		} else view = null;
		return view;
	}

	/**
	 * Must return the page to show; it is read on view creation, on share, and by the
	 * open-in-another-app button.
	 */
	public abstract String getUrl();

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is not called and the share item never appears.
		setHasOptionsMenu(true);
	}

	@Override
	public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
		android.view.View view = inflater.inflate(R.layout.fragment_news_browser, container, false);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing here keeps the cache from handing out views of a destroyed hierarchy once the
		// view is recreated.
		clearViewCache();
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		if (item.getItemId() == R.id.item_menu_news_browser_share) {
			Context context = requireContext();
			// The URL goes to shareText first, then a share event is logged with the NEWS share
			// flow as its origin.
			ShareTextKt.shareText(context, getUrl(), null);
			Context context2 = requireContext();
			String itemId = String.valueOf(item.getItemId());
			String itemName = item.getTitle().toString();
			FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context2);
			Bundle bundle = new Bundle();
			bundle.putString("item_id", itemId);
			bundle.putString("item_name", itemName);
			String origin = ShareFlowType.NEWS.name();
			bundle.putString("origin", origin);
			instance.logEvent("share", bundle);
		}
		return false;
	}

	@Override
	public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
		WebView webView = (WebView) findCachedView(R.id.webView_news_browser);
		webView.setWebChromeClient(new ProgressChromeClient(this));
		AdView adView = (AdView) findCachedView(R.id.adView_news_browser);
		AdRequest.Builder adBuilder = new AdRequest.Builder();
		// A new empty AdRequest is built for the banner each time the view is created.
		adView.loadAd(adBuilder.build());
		((MaterialButton) findCachedView(R.id.button_news_browser_go_to_navigator)).setOnClickListener(new OpenUrlClickListener(this));
		String url = getUrl();
		((WebView) findCachedView(R.id.webView_news_browser)).loadUrl(url);
	}

	public void clearViewCache() {
		HashMap hashMap = this.viewCache;
		if (hashMap != null) hashMap.clear();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		menuInflater.inflate(R.menu.menu_news_browser, menu);
	}
}
