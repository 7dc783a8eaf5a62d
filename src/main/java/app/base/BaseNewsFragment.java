/*
 * Gives news page fragments a shared way to build their news topic name from a topic base that the
 * subclass supplies, along with a page title and an onContentReady hook that does nothing unless
 * overridden.
 */
package app.base;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNewsFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;

    public abstract String getPageTitle();

    public abstract String getTopicBase();

    /**
     * The .debug part goes before the suffix; for example, a base of "sport" gives "sport-news",
     * or "sport.debug-news" when forTests is true.
     */
    public final String getNewsTopic(boolean forTests) {
        StringBuilder topicNewsBuilder = new StringBuilder(getTopicBase());
        if (forTests) {
            topicNewsBuilder.append(".debug");
        }
        topicNewsBuilder.append("-news");
        String sb = topicNewsBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "topicNewsBuilder.toString()");
        return sb;
    }

    @Override
    public void onDestroyView() {
        // Runs the parent callback, then calls the onContentReady hook.
        super.onDestroyView();
        onContentReady();
    }

    public void onContentReady() {
    }
}
