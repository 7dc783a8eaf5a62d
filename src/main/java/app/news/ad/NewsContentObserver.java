/*
 * Fills the news detail screen from a fetch result. On success it wires the action buttons to the
 * fetched News, stores its URL as the share link and loads both images with Glide. Each text field
 * is shown or hidden depending on whether its value is present. Failures and other results leave
 * the screen untouched. Every view comes from the fragment's findCachedView, which returns null
 * without a view, so the fragment's view must exist when this runs.
 */
package app.news.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.News;
import com.quavalia.sports.data.ui.news.get.NewsGetFragment;
import com.google.android.material.button.MaterialButton;

import app.news.viewmodel.NewsFetchResult;
import app.utils.Formatters;

import androidx.lifecycle.Observer;

import java.util.Collection;

public final class NewsContentObserver implements Observer<NewsFetchResult> {
	public final NewsGetFragment fragment;

	public NewsContentObserver(NewsGetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(NewsFetchResult newsFetchResult) {
		// Only FetchSuccess carries a News; together the two checks also send a null result back
		// here.
		if (newsFetchResult instanceof NewsFetchResult.FetchFailure) return;
		if (!(newsFetchResult instanceof NewsFetchResult.FetchSuccess)) return;
		NewsGetFragment newsGetFragment = this.fragment;
		News news = ((NewsFetchResult.FetchSuccess) newsFetchResult).news;
		((MaterialButton) newsGetFragment.findCachedView(R.id.materialButton_news_get_start_browser)).setOnClickListener(new NewsItemClickListener(newsGetFragment, news));
		MaterialButton materialButton = (MaterialButton) newsGetFragment.findCachedView(R.id.materialButton_news_get_message_release_add);
		// The release, debug and delete buttons are hidden but still get their listeners, so
		// making them visible later is enough for them to respond.
		materialButton.setVisibility(View.GONE);
		((MaterialButton) newsGetFragment.findCachedView(R.id.materialButton_news_get_message_release_add)).setOnClickListener(new NewsClickListener(0, newsGetFragment, news));
		MaterialButton materialButton2 = (MaterialButton) newsGetFragment.findCachedView(R.id.materialButton_news_get_message_debug_add);
		materialButton2.setVisibility(View.GONE);
		((MaterialButton) newsGetFragment.findCachedView(R.id.materialButton_news_get_message_debug_add)).setOnClickListener(new NewsClickListener(1, newsGetFragment, news));
		MaterialButton materialButton3 = (MaterialButton) newsGetFragment.findCachedView(R.id.materialButton_news_get_delete);
		materialButton3.setVisibility(View.GONE);
		((MaterialButton) newsGetFragment.findCachedView(R.id.materialButton_news_get_delete)).setOnClickListener(new DeleteNewsClickListener(newsGetFragment, news));
		newsGetFragment.shareLink = news.url;
		String thumbnailUrl = news.imageThumbnailContentUrl;
		ImageView imageView = (ImageView) newsGetFragment.findCachedView(R.id.imageView_news_get_image_thumbnail_content_url);
		// The view is hidden when there is no thumbnail URL, but the Glide request below still
		// runs with that value.
		imageView.setVisibility(thumbnailUrl != null ? View.VISIBLE : View.GONE);
		com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> thumbnailRequest = com.bumptech.glide.Glide.with(newsGetFragment.requireContext()).load(thumbnailUrl);
		// DiskCacheStrategy.ALL keeps both the downloaded original and the transformed result on
		// disk; the same strategy is reused for the full image.
		com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;
		thumbnailRequest.diskCacheStrategy(cacheStrategy).into((ImageView) newsGetFragment.findCachedView(R.id.imageView_news_get_image_thumbnail_content_url));
		String imageUrl = news.imageContentUrl;
		ImageView imageView2 = (ImageView) newsGetFragment.findCachedView(R.id.imageView_news_get_image_content_url);
		imageView2.setVisibility(imageUrl != null ? View.VISIBLE : View.GONE);
		// The full image first shows a thumbnail at 0.2 of its size, then the image resized to 500
		// by 500 pixels.
		com.bumptech.glide.Glide.with(newsGetFragment.requireContext()).load(imageUrl).diskCacheStrategy(cacheStrategy).thumbnail(0.2f).override(500)
				.into((ImageView) newsGetFragment.findCachedView(R.id.imageView_news_get_image_content_url));
		String title = news.name;
		TextView textView = (TextView) newsGetFragment.findCachedView(R.id.textView_news_get_title);
		// A null or empty title hides the view, and the text is still set, so a null title clears
		// any earlier text.
		boolean isVisible = (!(title == null || title.length() == 0));
		textView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		TextView textView2 = (TextView) newsGetFragment.findCachedView(R.id.textView_news_get_title);
		textView2.setText(title);
		Collection providers = news.providers;
		// With no providers, the source line is hidden but still gets the unknown-author text.
		// Otherwise only the first provider's name is shown, through the by_placeholder string.
		if (providers == null || providers.isEmpty()) {
			TextView textView3 = (TextView) newsGetFragment.findCachedView(R.id.textView_news_get_source_name);
			textView3.setVisibility(View.GONE);
			TextView textView4 = (TextView) newsGetFragment.findCachedView(R.id.textView_news_get_source_name);
			textView4.setText(newsGetFragment.getString(R.string.unknown_author));
		} else {
			String sourceName = news.providers.get(0).providerName;
			TextView textView5 = (TextView) newsGetFragment.findCachedView(R.id.textView_news_get_source_name);
			textView5.setVisibility(View.VISIBLE);
			TextView textView6 = (TextView) newsGetFragment.findCachedView(R.id.textView_news_get_source_name);
			textView6.setText(newsGetFragment.getString(R.string.by_placeholder, sourceName));
		}
		String datePublished = news.datePublished;
		TextView textView7 = (TextView) newsGetFragment.findCachedView(R.id.textView_news_get_published_at);
		// Formatters.formatDate runs only on a non-null date; a null date sets the text to null
		// and hides the view.
		boolean isVisible2 = (!(datePublished == null || datePublished.length() == 0));
		textView7.setVisibility(isVisible2 ? View.VISIBLE : View.GONE);
		TextView textView8 = (TextView) newsGetFragment.findCachedView(R.id.textView_news_get_published_at);
		textView8.setText(datePublished != null ? Formatters.formatDate(datePublished) : null);
		String description = news.description;
		// An empty description hides its view and returns, leaving any earlier text in place.
		// Otherwise the text goes through the placeholder_ellipsize string.
		if (description == null || description.length() == 0) {
			TextView textView9 = (TextView) newsGetFragment.findCachedView(R.id.textView_news_get_description);
			textView9.setVisibility(View.GONE);
			return;
		}
		TextView textView10 = (TextView) newsGetFragment.findCachedView(R.id.textView_news_get_description);
		textView10.setVisibility(View.VISIBLE);
		TextView textView11 = (TextView) newsGetFragment.findCachedView(R.id.textView_news_get_description);
		textView11.setText(newsGetFragment.getString(R.string.placeholder_ellipsize, description));
	}
}
