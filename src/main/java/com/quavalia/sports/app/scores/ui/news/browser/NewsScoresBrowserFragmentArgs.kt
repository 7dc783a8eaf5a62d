package com.quavalia.sports.app.scores.ui.news.browser

import android.os.Bundle
import androidx.navigation.NavArgs

/** The browser page's argument: the address to load. */
data class NewsScoresBrowserFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = NewsScoresBrowserFragmentArgs(requireNotNull(bundle.getString("url")))
    }
}
