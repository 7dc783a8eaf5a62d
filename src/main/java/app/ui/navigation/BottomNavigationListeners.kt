package app.ui.navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Switches the bottom tabs: attaches the chosen tab's nav host, detaches the others, and puts
 * every tab other than the first on the back stack under the first tab's tag.
 */
@Suppress("DEPRECATION", "UNUSED_PARAMETER")
class NavigationItemListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTag: SparseArray<String>,
    private var selectedTag: String?,
    private val firstTag: String?,
    isOnFirstFragment: Boolean,
    private val selectedNavController: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // A transaction committed after the state is saved would throw, so the tap is refused and
        // the selection stays as it was.
        if (fragmentManager.isStateSaved) return false
        val newTag = graphIdToTag[item.itemId]
        // Tapping the tab already shown changes nothing and returns false.
        if (selectedTag == newTag) return false
        // Popping by the first tab's name, inclusively, removes the entry that showed any other
        // tab, so the back stack never holds more than one such entry.
        fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The cast throws if no nav host carries the tab's tag.
        val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
        // For the first tab, the pop above is all that happens; no transaction is added.
        if (firstTag != newTag) {
            val transaction = fragmentManager.beginTransaction()
                .attach(selected)
                .setPrimaryNavigationFragment(selected)
            for (i in 0 until graphIdToTag.size()) {
                val tag = graphIdToTag.valueAt(i)
                if (tag != newTag) fragmentManager.findFragmentByTag(tag)?.let { transaction.detach(it) }
            }
            // The entry is named after the first tab so that the next pop by that name removes it,
            // and back from any other tab lands on the first one.
            transaction.addToBackStack(firstTag).setReorderingAllowed(true).commit()
        }
        selectedTag = newTag
        // Observers get the nav controller of the tab now shown, including the first tab.
        selectedNavController.value = selected.navController
        return true
    }
}

/** Reselecting a tab pops its nav host back to the graph's start destination. */
@Suppress("DEPRECATION")
class NavItemReselectedListener(
    private val graphIdToTag: SparseArray<String>,
    private val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        val selected = fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as NavHostFragment
        val navController = selected.navController
        // Passing false keeps the start destination itself on the stack.
        navController.popBackStack(navController.graph.startDestination, false)
    }
}

/**
 * When the back stack drops the other tabs' entry, the first tab is selected again; a nav host
 * left without a destination is sent back to its graph. Whether the first tab is shown is read
 * from the bottom bar on each change, so the flag MainActivity passes at setup is not kept.
 */
@Suppress("UNUSED_PARAMETER")
class BackStackChangedListener(
    private val bottomNavigationView: BottomNavigationView,
    isOnFirstFragment: Boolean,
    private val fragmentManager: FragmentManager,
    private val firstTag: String?,
    private val firstGraphId: Int,
    private val selectedNavController: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // The bottom bar is read here, not the flag passed to the constructor.
        val isOnFirstFragment = bottomNavigationView.selectedItemId == firstGraphId
        val firstOnBackStack = (0 until fragmentManager.backStackEntryCount)
            .any { fragmentManager.getBackStackEntryAt(it).name == firstTag }
        // Only when another tab is shown and its back stack entry is gone is the first tab
        // selected again.
        if (!isOnFirstFragment && !firstOnBackStack) {
            bottomNavigationView.selectedItemId = firstGraphId
        }
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) controller.navigate(controller.graph.id)
        }
    }
}
