/*
 * Shows a list of venues in a RecyclerView and keeps a progress bar and an empty-text label in
 * step with data held in two view models. The main view model is shared with the hosting activity,
 * and the venue list view model belongs to this fragment. Once the view exists, four observers are
 * attached to their LiveData streams. Each observer is given this fragment, so it can reach the
 * public adapter, the venue list view model and the two visibility setters.
 */
package com.quavalia.sports.app.scores.ui.venue.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavalia.sports.app.scores.eurocup.R
import app.venue.adapter.VenueAdapter
import com.quavalia.sports.app.scores.ui.venue.list.viewmodel.VenueListViewModel
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.venue.list.observer.VenueFetchStateObserver
import app.venue.list.observer.VenueResultObserver
import app.venue.list.observer.VenueSnapshotObserver
import app.venue.list.observer.VenueStateObserver

class VenueListFragment : Fragment() {

    /**
     * Exposed as a plain public field so the observers can read and fill it directly; its venues
     * list also decides whether the progress bar may show.
     */
    @JvmField
    val venueAdapter: VenueAdapter = VenueAdapter()
    /**
     * Koin's sharedViewModel scopes this to the activity, so it is the same instance other
     * fragments see, while viewModel() below is scoped to this fragment alone.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()
    val venueListViewModel: VenueListViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_venue_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val venueListRecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView_venue_list)
        venueListRecyclerView.adapter = venueAdapter
        // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not collect duplicates.
        mainViewModel.seasonRequest.observe(viewLifecycleOwner, VenueStateObserver(this))
        mainViewModel.fixtureRequest.observe(viewLifecycleOwner, VenueSnapshotObserver(this))
        venueListViewModel.liveState.observe(viewLifecycleOwner, VenueResultObserver(this))
        venueListViewModel.liveAction.observe(viewLifecycleOwner, VenueFetchStateObserver(this))
    }

    @JvmOverloads
    fun setProgressVisible(progressVisible: Boolean = true) {
        // A filled list wins over the argument: with 3 venues already loaded,
        // setProgressVisible(true) still hides the bar.
        val listFilled = venueAdapter.venues.isNotEmpty()
        // The view!! assertion throws if this runs before onCreateView or after the view is
        // destroyed.
        view!!.findViewById<ProgressBar>(R.id.progressBar_venue_list).apply {
            visibility = if (listFilled) {
                View.GONE
            } else if (progressVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    @JvmOverloads
    fun setEmptyTextVisible(emptyTextVisible: Boolean = true) {
        view!!.findViewById<MaterialTextView>(R.id.textView_venue_list_empty).apply {
            visibility = if (emptyTextVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
