/*
 * Shows one news item chosen by the id in navigation arguments and routes its two outgoing
 * actions: sending a message leads to the message-add screen, and opening a link leads to the
 * browser screen. The page title and topic base come from string resources, and views are cached
 * by id for the current view.
 */
package com.quavalia.sports.app.scores.ui.news.get

import android.view.View
import androidx.navigation.fragment.navArgs
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.data.navigation.safeNavigate as navigateSafe
import app.navigation.newsscores.ActionNewsScoresGetFragmentToMessageScoresAddFragment
import app.navigation.newsscores.ActionNewsScoresGetFragmentToNewsScoresBrowserFragment
import com.quavalia.sports.data.models.Message
import com.quavalia.sports.data.ui.news.get.NewsGetFragment

class NewsScoresGetFragment : NewsGetFragment() {

    private val navArgs: NewsScoresGetFragmentArgs by navArgs()
    override fun getNewsId() = navArgs.id
    /**
     * navigateSafe carries the Message as an argument of the generated action, and
     * MessageScoresAddFragment reads it back through its own navArgs.
     */
    override fun sendMessage(message: Message) = navigateSafe(ActionNewsScoresGetFragmentToMessageScoresAddFragment(message))
    override fun openUrl(url: String) = navigateSafe(ActionNewsScoresGetFragmentToNewsScoresBrowserFragment(url))
    private var viewCache4: HashMap<Int, View?>? = null
    override fun findCachedView(id: Int): View? {
        val cachedViews = viewCache4 ?: HashMap<Int, View?>().also {viewCache4 = it}
        return cachedViews[id] ?: (view ?: return null).findViewById<View>(id).also {cachedViews[id] = it}
    }
    /**
     * Here onContentReady is the override that empties viewCache4, so the cache is cleared after
     * the parent teardown.
     */
    override fun onDestroyView() = super.onDestroyView().also { onContentReady() }
    override fun onContentReady() = viewCache4?.clear().let {}
    override fun getPageTitle() = getString(R.string.application_host)
    override fun getTopicBase() = getString(R.string.package_name)
}
