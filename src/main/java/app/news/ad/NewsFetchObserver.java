package app.news.ad;

import android.widget.ProgressBar;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.ui.news.get.NewsGetFragment;
import com.quavalia.sports.data.ui.news.get.viewmodel.NewsGetViewModel$fetchNews$2;
import com.google.android.material.R$style;
import com.google.firebase.firestore.DocumentSnapshot;

import app.data.firestore.FirestoreState;
import app.news.viewmodel.NewsViewModel;

import h.q.t;

/**
 * Maps Firestore states to work: a document starts parsing, and loading or idle toggles the
 * progress bar.
 */
public final class NewsFetchObserver<T> implements t<FirestoreState> {
	public final NewsGetFragment fragment;

	public NewsFetchObserver(NewsGetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(FirestoreState data) {
		FirestoreState firestoreState = data;
		if (firestoreState instanceof FirestoreState.DocumentState) {
			NewsGetFragment newsGetFragment = this.fragment;
			int viewType = NewsGetFragment.VIEW_TYPE_NEWS_GET;
			NewsViewModel newsViewModel = newsGetFragment.getNewsViewModel();
			DocumentSnapshot snapshot = ((FirestoreState.DocumentState) data).document;
			// Parsing runs in the view model scope; its result arrives through
			// NewsContentObserver.
			R$style.j1(h.n.a.j(newsViewModel), null, 0, new NewsGetViewModel$fetchNews$2(newsViewModel, snapshot, null), 3, null);
			return;
		}
		if (firestoreState instanceof FirestoreState.LoadingState) {
			ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(R.id.progressBar_news_get);
			// 0 is VISIBLE and 8 is GONE. Any other state leaves the bar unchanged.
			progressBar.setVisibility(0);
		} else {
			if (firestoreState instanceof FirestoreState.IdleState) {
				ProgressBar progressBar2 = (ProgressBar) this.fragment.findCachedView(R.id.progressBar_news_get);
				progressBar2.setVisibility(8);
				return;
			}
		}
	}
}
