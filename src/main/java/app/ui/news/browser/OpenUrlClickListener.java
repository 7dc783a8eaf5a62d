/*
 * Click handler that hands the browser fragment's URL to another app through an ACTION_VIEW
 * intent, then logs a select_item analytics event for the clicked view.
 */
package app.ui.news.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.material.chip.Chip;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class OpenUrlClickListener implements View.OnClickListener {
	public final NewsBrowserFragment fragment;

	public OpenUrlClickListener(NewsBrowserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		Context context = fragment.requireContext();
		String url = fragment.getUrl();
		try {
			// If no installed app can handle the URL, the exception is printed and swallowed, so
			// the analytics logging below still runs.
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setData(Uri.parse(url));
			// FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a context that may not
			// be an activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (ActivityNotFoundException activityNotFoundException) {
			activityNotFoundException.printStackTrace();
		}
		Context context2 = fragment.requireContext();
		// Same naming as the other select_item logs: Chip or Button text, otherwise a fixed
		// fallback. The id is the numeric view id and the type is the view's simple class name.
		String itemName = (view instanceof Chip ? ((Chip) view).getText() :
				view instanceof Button ? ((Button) view).getText() : "Unknown name").toString();
		String itemId = String.valueOf(view.getId());
		String contentType = view.getClass().getSimpleName();
		FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context2);
		Bundle bundle = new Bundle();
		bundle.putString("item_id", itemId);
		bundle.putString("item_name", itemName);
		bundle.putString("content_type", contentType);
		instance.logEvent("select_item", bundle);
	}
}
