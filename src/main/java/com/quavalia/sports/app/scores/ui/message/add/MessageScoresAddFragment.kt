/*
 * Supplies the message to add from navigation arguments to the shared MessageAddFragment flow, and
 * caches views by id for the life of the fragment's view.
 */
package com.quavalia.sports.app.scores.ui.message.add

import android.view.View
import androidx.navigation.fragment.navArgs
import com.quavalia.sports.data.models.Message
import com.quavalia.sports.data.ui.message.add.MessageAddFragment

class MessageScoresAddFragment : MessageAddFragment() {

    private val navArgs: MessageScoresAddFragmentArgs by navArgs()
    override fun createMessage() = navArgs.message
    private var viewCache2: HashMap<Int, View?>? = null
    override fun findCachedView(id: Int): View? {
        val cachedViews = viewCache2 ?: HashMap<Int, View?>().also {viewCache2 = it}
        // On a miss or a stored null, this looks the id up in the current view and stores the
        // result; with no view it returns null and stores nothing.
        return cachedViews[id] ?: (view ?: return null).findViewById<View>(id).also {cachedViews[id] = it}
    }
    override fun onDestroyView() = super.onDestroyView().also { clearCachedViews() }
    override fun clearCachedViews() = viewCache2?.clear().let {}
}
