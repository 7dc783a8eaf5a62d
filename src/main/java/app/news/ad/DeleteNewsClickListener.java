/*
 * Click handler bound to one News item; a click asks the fragment's NewsViewModel to delete that
 * item by its newsId.
 */
package app.news.ad;

import android.view.View;

import com.quavalia.sports.data.models.News;
import com.quavalia.sports.data.ui.news.get.NewsGetFragment;

import app.news.viewmodel.NewsViewModel;

public final class DeleteNewsClickListener implements View.OnClickListener {
	public final NewsGetFragment fragment;
	public final News news;

	/**
	 * The item is captured when the listener is built, so a click deletes the item that was shown
	 * when the listener was attached.
	 */
	public DeleteNewsClickListener(NewsGetFragment fragment, News news) {
		this.fragment = fragment;
		this.news = news;
	}

	@Override
	public final void onClick(View view) {
		NewsGetFragment newsGetFragment = this.fragment;
		NewsViewModel newsViewModel = newsGetFragment.getNewsViewModel();
		String newsId = this.news.newsId;
		// Launch the delete coroutine in the view model's scope
		newsViewModel.deleteNews(newsId);
	}
}
