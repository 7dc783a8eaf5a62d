package com.quavalia.sports.data.extensions

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.CoroutineScope

fun NavHostFragment.navigateDeepLink(deepLink: Uri) {
    with(navController) {
        // The request carries only the URI, so matching uses no action or MIME type.
        val request = NavDeepLinkRequest.Builder.fromUri(deepLink).build()
        navigate(request)
    }
}

/**
 * The block that MainActivity runs once the tab's nav host is resumed: it navigates that host to
 * [deepLinkUri].
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun NavigateDeepLinkLambda(
    navHostFragment: NavHostFragment,
    bottomNavigationView: BottomNavigationView,
    fragmentManager: FragmentManager,
    containerViewId: Int,
    deepLinkUri: Uri
): suspend CoroutineScope.() -> Unit = { navHostFragment.navigateDeepLink(deepLinkUri) }
