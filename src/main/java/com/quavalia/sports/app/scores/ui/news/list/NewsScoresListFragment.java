/*
 * Handles taps on news items in a list screen. Each tap logs a select_item analytics event with
 * the item's identifier, its name and the News class name as content type, then navigates to a
 * detail destination carrying the item's newsId. A lazily created map caches views looked up by id
 * under the fragment's root view, and it is emptied when that view is destroyed so views from an
 * old layout are not handed back.
 */
package com.quavalia.sports.app.scores.ui.news.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.navigation.newsscores.list.ActionNewsScoresListFragmentToNewsScoresGetFragment;
import com.quavalia.sports.data.navigation.SafeNavigateKt;

import com.quavalia.sports.data.models.News;
import com.quavalia.sports.data.ui.news.list.NewsListFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

public final class NewsScoresListFragment extends NewsListFragment {
    public HashMap viewCache5;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache5;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onNewsClick(News item) {
        // requireContext supplies the context used to obtain the analytics instance.
        Context context = requireContext();
        String identifier = item.identifier;
        String itemId = identifier;
        // String.valueOf turns a null name into the text "null" rather than passing null into the
        // bundle.
        String itemName = String.valueOf(item.name);
        String simpleName = News.class.getSimpleName();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("item_id", itemId);
        analyticsBundle.putString("item_name", itemName);
        analyticsBundle.putString("content_type", simpleName);
        firebaseAnalytics.logEvent("select_item", analyticsBundle);
        String id = item.newsId;
        // Navigation runs only after the event is logged, so every tap is recorded even if
        // navigation does not happen.
        SafeNavigateKt.safeNavigate(this, new ActionNewsScoresListFragmentToNewsScoresGetFragment(id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
        HashMap hashMap = this.viewCache5;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache5 == null) {
            this.viewCache5 = new HashMap();
        }
        View view = (View) this.viewCache5.get(i);
        if (view == null) {
            View view2 = getView();
            // Before the view is created or after it is destroyed there is no root view, so null
            // is returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // An id that is not found caches null, so the next lookup searches the view again.
            this.viewCache5.put(i, view);
        }
        return view;
    }
}
