/*
 * Toggles the enabled flag of the news screen's delete button from each DeleteButtonState given to
 * this observer. It never changes the button's visibility.
 */
package app.news.ad;

import android.widget.Button;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.ui.news.get.NewsGetFragment;
import com.google.android.material.button.MaterialButton;

import app.ui.news.state.DeleteButtonState;

import androidx.lifecycle.Observer;

public final class DeleteButtonObserver implements Observer<DeleteButtonState> {
	public final NewsGetFragment fragment;

	public DeleteButtonObserver(NewsGetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(DeleteButtonState deleteButtonState) {
		boolean enabled;
		Button button;
		// Only Disabled and Enabled are handled. Any other value, null included, fails both
		// instanceof checks and returns at the inner check without touching the button.
		if (deleteButtonState instanceof DeleteButtonState.Disabled) {
			button = (MaterialButton) fragment.findCachedView(R.id.materialButton_news_get_delete);
			enabled = false;
		} else {
			if (!(deleteButtonState instanceof DeleteButtonState.Enabled)) {
				return;
			}
			button = (MaterialButton) fragment.findCachedView(R.id.materialButton_news_get_delete);
			enabled = true;
		}
		button.setEnabled(enabled);
	}
}
