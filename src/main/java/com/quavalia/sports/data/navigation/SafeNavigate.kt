package com.quavalia.sports.data.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates only when the current destination has the action, so a second tap that arrives after
 * the first one has already left the screen does nothing instead of throwing.
 */
fun Fragment.safeNavigate(directions: NavDirections) {
    val navController = findNavController()
    // A null current destination, as before a graph is set, also skips the navigation.
    if (navController.currentDestination?.getAction(directions.actionId) != null) {
        navController.navigate(directions)
    }
}
