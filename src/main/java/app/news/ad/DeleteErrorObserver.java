/*
 * Shows a toast when a DeleteResult.Failure is emitted. Success, null and any other value produce
 * nothing.
 */
package app.news.ad;

import android.content.Context;
import android.widget.Toast;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.ui.news.get.NewsGetFragment;

import app.ui.news.state.DeleteResult;

import androidx.lifecycle.Observer;

public final class DeleteErrorObserver implements Observer<DeleteResult> {
	public final NewsGetFragment fragment;

	public DeleteErrorObserver(NewsGetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(DeleteResult deleteResult) {
		if (!(deleteResult instanceof DeleteResult.Success) && (deleteResult instanceof DeleteResult.Failure)) {
			Context context = fragment.requireContext();
			String message = ((DeleteResult.Failure) deleteResult).exception.getLocalizedMessage();
			// An exception with no localized message falls back to the generic error string, so
			// the toast never shows null.
			if (message == null) {
				message = fragment.getString(R.string.error);
			}
			// A duration of 0 is Toast.LENGTH_SHORT.
			Toast makeText = Toast.makeText(context, message, 0);
			makeText.show();
		}
	}
}
