/*
 * Opens the browser screen on the URL passed in navigation arguments, and caches views by id until
 * the view is destroyed.
 */
package com.quavalia.sports.app.scores.ui.news.browser

import android.view.View
import androidx.navigation.fragment.navArgs
import app.ui.news.browser.NewsBrowserFragment

internal class NewsScoresBrowserFragment : NewsBrowserFragment() {

    private val navArgs: NewsScoresBrowserFragmentArgs by navArgs()
    override fun getUrl() = navArgs.url
    private var viewCache3: HashMap<Int, View?>? = null
    override fun findCachedView(id: Int): View? {
        val cachedViews = viewCache3 ?: HashMap<Int, View?>().also {viewCache3 = it}
        return cachedViews[id] ?: (view ?: return null).findViewById<View>(id).also {cachedViews[id] = it}
    }
    /**
     * The cached views belong to the destroyed hierarchy, so the cache is emptied after the parent
     * teardown; otherwise a recreated view could get stale references.
     */
    override fun onDestroyView() = super.onDestroyView().also { clearViewCache() }
    override fun clearViewCache() = viewCache3?.clear().let {}
}
