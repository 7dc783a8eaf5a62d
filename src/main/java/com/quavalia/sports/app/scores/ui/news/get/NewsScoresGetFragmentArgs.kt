package com.quavalia.sports.app.scores.ui.news.get

import android.os.Bundle
import androidx.navigation.NavArgs

/** The news page's argument: the id of the `news` document, under the key the list's action writes. */
data class NewsScoresGetFragmentArgs(val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = NewsScoresGetFragmentArgs(requireNotNull(bundle.getString("id")))
    }
}
