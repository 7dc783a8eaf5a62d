/*
 * Supplies a list preloader with image URLs: position i maps to the URL list at urls[i], and each
 * URL is turned into a Glide load request built with the stored context.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageUrlLoader implements ListPreloader.PreloadModelProvider<String> {
    public final List<List<String>> urls;
    public final Context context;

    public ImageUrlLoader(List<? extends List<String>> urls, Context context) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(context, "context");
        this.urls = (List<List<String>>) (List) urls;
        this.context = context;
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(String o) {
        String url = (String) o;
        // Throws if the preloader passes a null URL.
        Intrinsics.checkNotNullParameter(url, "url");
        // Requests are capped at 100 pixels and cached on disk, so preloaded images stay
        // small.
        RequestBuilder<?> request = Glide.with(this.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).override(100);
        Intrinsics.checkNotNullExpressionValue(request, "Glide.with(context)\n    \u2026.Glide.OVERRIDE_SIZE_100)");
        return request;
    }

    @Override
    public List<String> getPreloadItems(int i) {
        // toList returns a new list, so later edits to the inner list do not affect items already
        // handed out; an index outside urls throws IndexOutOfBoundsException.
        return CollectionsKt.toList(this.urls.get(i));
    }
}
