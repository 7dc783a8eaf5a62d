/*
 * Shows a season's teams in a RecyclerView with an empty-state text and a progress bar. On attach
 * it finds a team-click listener on its host and builds the adapter with it. Once the view exists
 * it binds that adapter and registers five observers, each given this fragment, on an
 * activity-shared and a fragment-scoped view model. The public setters need a live view, since
 * requireView throws without one.
 */
package com.quavalia.sports.app.scores.ui.team.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.app.scores.ui.team.list.viewmodel.TeamListViewModel
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import com.google.android.material.textview.MaterialTextView
import app.scores.ui.team.list.adapter.OnTeamClickListener
import app.scores.ui.team.list.adapter.TeamListAdapter
import app.scores.ui.team.list.observer.FavoriteTeamQueryObserver
import app.scores.ui.team.list.observer.FirebaseTeamListObserver
import app.scores.ui.team.list.observer.SeasonQueryObserver
import app.scores.ui.team.list.observer.TeamListLoadObserver
import app.scores.ui.team.list.observer.TeamListResultObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeamListFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so fragments of the same
     * activity share its season and favorite-team data.
     */
    val mainViewModel: MainViewModel by sharedViewModel()
    val teamListViewModel: TeamListViewModel by viewModel()

    /**
     * Set in onAttach, which the fragment lifecycle runs before onViewCreated, so the RecyclerView
     * gets an initialized adapter.
     */
    lateinit var adapter: TeamListAdapter
    lateinit var teamListInteractionListener: OnTeamClickListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_team_list, container, false)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is looked up on the context first, then the parent fragment, then the activity
        val hostContext = requireContext()
        // parentFragment is null when this fragment sits directly in an activity, in which case
        // the activity itself may implement the listener.
        val parent = parentFragment
        val activity = requireActivity()
        // If no candidate implements OnTeamClickListener the when yields null and attaching fails
        // with ClassCastException.
        teamListInteractionListener = when {
            hostContext is OnTeamClickListener -> hostContext
            parent is OnTeamClickListener -> parent
            activity is OnTeamClickListener -> activity
            else -> null
        } ?: throw ClassCastException("$context or $id must be implements TeamListInteractionListener")
        // Rebuilt on each attach, so the adapter holds the listener of the current host.
        adapter = TeamListAdapter(teamListInteractionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerViewTeams = requireView().findViewById<RecyclerView>(R.id.recyclerView_team_list)
        recyclerViewTeams.adapter = adapter
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view registers fresh ones without duplicates.
        mainViewModel.seasonRequest.observe(viewLifecycleOwner, SeasonQueryObserver(this))
        mainViewModel.pendingRequest.observe(viewLifecycleOwner, FirebaseTeamListObserver(this))
        mainViewModel.favoriteTeamsLiveData.observe(viewLifecycleOwner, FavoriteTeamQueryObserver(this))
        teamListViewModel.viewState.observe(viewLifecycleOwner, TeamListResultObserver(this))
        teamListViewModel.loading.observe(viewLifecycleOwner, TeamListLoadObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setEmptyTextVisible(visible: Boolean) {
        val textViewEmptyText = requireView().findViewById<MaterialTextView>(R.id.textView_team_list_empty)
        textViewEmptyText.isVisible = visible
    }

    fun setProgressVisible(visible: Boolean) {
        // Shown items override the flag: with 5 items, setProgressVisible(true) still hides the
        // bar; with 0 items, true shows it and false hides it.
        if (adapter.items.isNotEmpty()) {
            val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar_team_list)
            progressBar.isGone = true
        } else {
            val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar_team_list)
            progressBar.isVisible = visible
        }
    }

    companion object {
        const val ZERO = 0
    }
}
