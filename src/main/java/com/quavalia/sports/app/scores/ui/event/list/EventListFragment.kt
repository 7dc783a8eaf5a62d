/*
 * Shows one fixture's events in a list with Goals and All filter chips, updated through LiveData
 * instead of direct calls from the view model. onViewCreated attaches the adapter and gives each
 * chip an EventFilterListener tagged 0 for Goals or 1 for All. It then observes the fetch state,
 * the built event list, the goal flag and the shared main view model's request. Those observers
 * call back into the public methods here and into the companion's static wrappers, which fold a
 * defaults bit mask into a visibility flag. Every view-touching method uses requireView, so calls
 * are valid only while the fragment's view exists.
 */
package com.quavalia.sports.app.scores.ui.event.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.ui.event.list.adapter.EventListAdapter
import app.ui.event.list.observer.EventListFetchObserver
import app.ui.event.list.observer.EventListLoadingObserver
import app.ui.event.list.observer.EventListStateObserver
import app.ui.event.list.observer.EventListUiEventObserver
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.app.scores.ui.event.list.viewmodel.EventListViewModel
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fixture page's "game" tab: the events of the fixture document that the page listens to,
 * with Goals / All chips.
 */
class EventListFragment : Fragment() {

    /**
     * The static wrappers only forward to the instance. The two update helpers compute (defaults
     * and 1) != 0 || isVisible, because infix and binds tighter than !=. With defaults 1 and
     * isVisible false the view is still shown. With defaults 0 or 2 the lowest bit is clear, so
     * isVisible passes through unchanged.
     */
    companion object {
        const val NO_SELECTION = -1

        @JvmStatic
        fun clearEvents(fragment: EventListFragment) = fragment.clearEvents()

        /** Bit 1 of [defaults] stands for the default, which shows the text. */
        @JvmStatic
        fun updateEmptyText(fragment: EventListFragment, isVisible: Boolean, defaults: Int) =
            fragment.setEmptyTextVisible(defaults and 1 != 0 || isVisible)

        /**
         * Only hides the chips; updateChipGroup is the way to show them again.
         */
        @JvmStatic
        fun hideChipGroup(fragment: EventListFragment) = fragment.hideChipGroup()

        /** Bit 1 of [defaults] stands for the default, which shows the chips. */
        @JvmStatic
        fun updateChipGroup(fragment: EventListFragment, isVisible: Boolean, hasGoalEvent: Boolean, defaults: Int) =
            fragment.updateChipGroup(defaults and 1 != 0 || isVisible, hasGoalEvent)
    }

    /**
     * Koin's viewModel() scopes the event view model to this fragment, while sharedViewModel()
     * hands back the instance owned by the host activity.
     */
    val eventViewModel: EventListViewModel by viewModel()
    val mainViewModel: MainViewModel by sharedViewModel()

    @JvmField
    val eventAdapter = EventListAdapter()

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_event_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_event_list).adapter = eventAdapter
        view.findViewById<Chip>(R.id.chip_event_list_goals).setOnCheckedChangeListener(EventFilterListener(0, this))
        view.findViewById<Chip>(R.id.chip_event_list_all).setOnCheckedChangeListener(EventFilterListener(1, this))
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed. A
        // recreated view therefore does not stack duplicate observers, and no callback arrives
        // when requireView would throw.
        eventViewModel.fetchStateLiveData.observe(viewLifecycleOwner, EventListLoadingObserver(this))
        eventViewModel.eventListLiveData.observe(viewLifecycleOwner, EventListStateObserver(this))
        eventViewModel.goalEventLiveData.observe(viewLifecycleOwner, EventListUiEventObserver(this))
        // The fixture page points this request at the fixture document.
        mainViewModel.favoriteAddRequest.observe(viewLifecycleOwner, EventListFetchObserver(this))
    }

    fun updateProgressBar(isVisible: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.progressBar_event_list).isVisible = isVisible
    }

    /**
     * Clears only the rows; the chips and the empty text keep their current visibility.
     */
    fun clearEvents() = eventAdapter.updateEvents(emptyList())

    /**
     * With no argument, the empty message is shown.
     */
    fun setEmptyTextVisible(isVisible: Boolean = true) {
        requireView().findViewById<TextView>(R.id.textView_event_list_empty).isVisible = isVisible
    }

    fun hideChipGroup() {
        requireView().findViewById<ChipGroup>(R.id.chipGroup_event_list).isVisible = false
    }

    /** Shows the chips and checks Goals when there are goals, else All; the check filters the list. */
    fun updateChipGroup(isVisible: Boolean = true, hasGoalEvent: Boolean) {
        requireView().findViewById<ChipGroup>(R.id.chipGroup_event_list).apply {
            this.isVisible = isVisible
            // Checking a chip fires its checked-change listener. For example, hasGoalEvent false
            // checks All, so the listener tagged 1 runs.
            check(if (hasGoalEvent) R.id.chip_event_list_goals else R.id.chip_event_list_all)
        }
    }
}
