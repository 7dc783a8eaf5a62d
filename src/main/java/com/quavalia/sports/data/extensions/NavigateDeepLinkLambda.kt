package com.quavalia.sports.data.extensions

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment

fun NavHostFragment.navigateDeepLink(deepLink: Uri) {
    with(navController) {
        // The request carries only the URI, so matching uses no action or MIME type.
        val request = NavDeepLinkRequest.Builder.fromUri(deepLink).build()
        navigate(request)
    }
}
