/*
 * Reacts to Firestore load states on the news screen. A loaded document is handed to
 * NewsViewModel.fetchNews, a loading state shows the progress bar and an idle state hides it. A
 * DocumentState does not touch the bar.
 */
package app.news.ad;

import android.view.View;
import android.widget.ProgressBar;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.ui.news.get.NewsGetFragment;
import com.google.firebase.firestore.DocumentSnapshot;

import app.data.firestore.FirestoreState;
import app.news.viewmodel.NewsViewModel;

import androidx.lifecycle.Observer;

public final class NewsFetchObserver implements Observer<FirestoreState> {
	public final NewsGetFragment fragment;

	public NewsFetchObserver(NewsGetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(FirestoreState data) {
		FirestoreState firestoreState = data;
		if (firestoreState instanceof FirestoreState.DocumentState) {
			NewsGetFragment newsGetFragment = this.fragment;
			NewsViewModel newsViewModel = newsGetFragment.getNewsViewModel();
			DocumentSnapshot snapshot = ((FirestoreState.DocumentState) data).document;
			// The snapshot is passed on as is, and the return skips the progress bar checks below.
			newsViewModel.fetchNews(snapshot);
			return;
		}
		if (firestoreState instanceof FirestoreState.LoadingState) {
			ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(R.id.progressBar_news_get);
			// Any other state leaves the bar unchanged.
			progressBar.setVisibility(View.VISIBLE);
		} else {
			if (firestoreState instanceof FirestoreState.IdleState) {
				ProgressBar progressBar2 = (ProgressBar) this.fragment.findCachedView(R.id.progressBar_news_get);
				progressBar2.setVisibility(View.GONE);
				return;
			}
		}
	}
}
