/*
 * Shows the browser fragment's progress bar while the WebView reports less than full progress and
 * hides it at 100.
 */
package app.ui.news.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.quavalia.sports.app.scores.eurocup.R;

import android.view.View;

public final class ProgressChromeClient extends WebChromeClient {
	public final NewsBrowserFragment fragment;

	public ProgressChromeClient(NewsBrowserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProgressChanged(WebView webView, int newProgress) {
		super.onProgressChanged(webView, newProgress);
		ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(R.id.progressBar_news_browser);
		// The lookup returns null once the fragment's view is gone, and this check skips the
		// update then. For example, 45 shows the bar and 100 hides it.
		if (progressBar != null) {
			// Shown while the page is still loading
			progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
		}
	}
}
