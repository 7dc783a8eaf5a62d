/*
 * Applies squad lineup view states to the fragment's grid. On a loaded state, it resizes the
 * grid's spans before handing over the players, so the adapter's rows lay out with the new
 * formation. On a failed state, it empties the list and reports the error to Crashlytics.
 */
package app.scores.ui.squad.list.observers

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.app.scores.ui.squad.list.SquadListFragment
import squad.list.viewmodel.LayoutState
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class SquadListStateObserver(private val fragment: SquadListFragment) : Observer<Any> {
    override fun onChanged(state: Any) {
        // Any value that is not a LayoutState throws ClassCastException here.
        val viewState = state as LayoutState

        when (viewState) {
            is LayoutState.Loaded -> {
                val lineup = viewState.lineup; val spanCount = viewState.spanCount; val spanSizeByLineOfFormation = viewState.spanSizeByLineOfFormation

                // requireView throws if the fragment has no view, and the cast below assumes the
                // list uses a GridLayoutManager.
                val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView_squad_list_lineup)
                (recyclerView.layoutManager as GridLayoutManager).apply {
                    setSpanCount(spanCount)
                    spanSizeLookup = GridSpanSizeLookup(spanCount, spanSizeByLineOfFormation)
                }

                fragment.lineupAdapter.updatePlayers(lineup)
            }
            is LayoutState.Failed -> {
                // Clears any previously shown lineup so stale players are not left on screen after
                // a failure.
                fragment.lineupAdapter.updatePlayers(emptyList())
                Firebase.crashlytics.recordException(viewState.exception)
            }
        }
    }
}
