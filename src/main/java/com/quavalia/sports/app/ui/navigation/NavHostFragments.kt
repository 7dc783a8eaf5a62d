package com.quavalia.sports.app.ui.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

/** The fragment tag of the nav host of bottom tab [index]. */
fun bottomNavigationFragmentTag(index: Int) = "bottomNavigation#$index"

/**
 * Returns the nav host tagged [fragmentTagIdx], or creates one for [navGraphId] and adds it to
 * [graphOwnerContainerViewId] at once.
 */
fun FragmentManager.getOrCreateNavHostFragment(
    fragmentTagIdx: String,
    navGraphId: Int,
    graphOwnerContainerViewId: Int
): NavHostFragment {
    (findFragmentByTag(fragmentTagIdx) as NavHostFragment?)?.let { return it }
    val navHostFragment = NavHostFragment.create(navGraphId)
    // commitNow attaches the fragment before returning, so a second call with the same tag finds
    // it instead of adding a duplicate.
    beginTransaction().add(graphOwnerContainerViewId, navHostFragment, fragmentTagIdx).commitNow()
    return navHostFragment
}
