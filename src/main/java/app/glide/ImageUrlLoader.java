package app.glide;

import android.content.Context;

import f.c.a.f_2;
import f.c.a.g_2;
import f.c.a.l.n.i_2;

import java.util.List;

/**
 * Supplies preload URLs for each adapter position and builds a request for each one.
 */
public final class ImageUrlLoader implements f_2.a {
    public final List<List<String>> urls;
    public final Context context;

    public ImageUrlLoader(List<? extends List<String>> urls, Context context) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(context, "context");
        this.urls = (List<List<String>>) (List) urls;
        this.context = context;
    }

    @Override
    public g_2 b(Object o) {
        String url = (String) o;
        Intrinsics.checkNotNullParameter(url, "url");
        // Requests are capped at 100 pixels with the strategy from i_2.a, so preloaded images stay
        // small.
        f.c.a.p.a request = ((g_2) f.c.a.c.d(this.context).p(url).e(i_2.a)).n(100);
        Intrinsics.checkNotNullExpressionValue(request, "Glide.with(context)\n    \u2026.Glide.OVERRIDE_SIZE_100)");
        return (g_2) request;
    }

    @Override
    public List<String> a(int i) {
        // Returns the URL list for position i. An index outside urls throws.
        return k.e.c.s(this.urls.get(i));
    }
}
