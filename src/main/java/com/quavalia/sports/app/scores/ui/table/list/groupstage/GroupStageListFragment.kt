/*
 * Shows the group-stage table in a RecyclerView and feeds it from the activity-scoped
 * MainViewModel. From onViewCreated to onDestroyView it watches three MainViewModel LiveData
 * streams: the pending-request state, the team list and the favourite teams. Team and favourite
 * data go to the fragment-scoped GroupStageListViewModel. That view model's result and state are
 * observed with the view lifecycle by GroupStageStateObserver and GroupStageEventObserver, which
 * receive this fragment. The adapter is built in onAttach, so it exists before the view is
 * created.
 */
package com.quavalia.sports.app.scores.ui.table.list.groupstage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.quavalia.sports.app.scores.eurocup.R
import app.table.groupstage.adapter.GroupStageAdapter
import com.quavalia.sports.app.scores.ui.table.list.groupstage.viewmodel.GroupStageListViewModel
import app.scores.ui.team.list.adapter.OnTeamClickListener
import app.data.firestore.FirestoreState
import app.favorites.result.FavoriteTeamsResult
import app.teams.state.TeamListResult
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.table.groupstage.state.GroupStageEventObserver
import app.table.groupstage.state.GroupStageStateObserver

class GroupStageListFragment : Fragment() {

    companion object {
        private const val initialIndex = 0
    }

    /**
     * sharedViewModel scopes this to the host activity through Koin, so it is the same instance
     * the activity and its other fragments use.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()

    private val groupStageViewModel: GroupStageListViewModel by viewModel()

    /**
     * Assigned in onAttach, which runs before onViewCreated sets it on the RecyclerView; reading
     * it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var groupStageListAdapter: GroupStageAdapter
    private lateinit var teamListInteractionListener: OnTeamClickListener


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_group_stage_list, container, false)
    }

    /**
     * The listener is taken from the context, the parent fragment or the activity, in that order.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val attachedContext = requireContext()
        val parent = parentFragment
        val hostActivity = requireActivity()
        // The first non-null safe cast wins: if neither the context nor the parent fragment
        // implements the listener but the activity does, the activity is used.
        teamListInteractionListener = attachedContext as? OnTeamClickListener
            ?: parent as? OnTeamClickListener
                    ?: hostActivity as? OnTeamClickListener
                    ?: throw ClassCastException(
                "${context}" + " or $parentFragment " + "must be implements TeamListInteractionListener"
            )

        // A new adapter is built on every attach, bound to the listener just chosen.
        groupStageListAdapter =
            GroupStageAdapter(
                teamListInteractionListener
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView_group_stage_list)
        recyclerView.apply {
            adapter = groupStageListAdapter
        }

        // observeForever ignores lifecycles, so these three must be removed in onDestroyView.
        // Otherwise each recreated view would add another copy that calls requireView after the
        // view is gone.
        mainViewModel.pendingRequest.observeForever(favoriteTeamObserver)
        mainViewModel.teamListLiveData.observeForever(teamListObserver)
        mainViewModel.favoriteTeamsLiveData.observeForever(favoriteTeamListObserver)


        // Tied to viewLifecycleOwner, so these observers detach by themselves when the view is
        // destroyed and need no manual removal.
        groupStageViewModel.result.observe(viewLifecycleOwner, GroupStageStateObserver(this))
        groupStageViewModel.state.observe(viewLifecycleOwner, GroupStageEventObserver(this))
    }

    /** The view with the given id in this fragment's layout, for the Java observers. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()

        // removeObserver matches by instance, which works because each observer is a property
        // created once per fragment.
        mainViewModel.teamListLiveData.removeObserver(teamListObserver)
        mainViewModel.pendingRequest.removeObserver(favoriteTeamObserver)
        mainViewModel.favoriteTeamsLiveData.removeObserver(favoriteTeamListObserver)
    }

    private val favoriteTeamListObserver = Observer<FavoriteTeamsResult> { result ->
        when (result) {
            is FavoriteTeamsResult.Data -> {
                groupStageViewModel.handleFavoriteTeamList(result.favoriteTeams)
            }
            // Loading stands for an empty favourites table, so no team stays marked.
            is FavoriteTeamsResult.Loading -> groupStageViewModel.handleFavoriteTeamList(emptyList())
            else -> {
                //NoOp
            }
        }
    }

    /**
     * LoadingState and ClearedState reset the screen, while IdleState and RefreshingState only
     * hide the progress bar.
     */
    private val favoriteTeamObserver = Observer<FirestoreState> { state ->
        when (state) {
            is FirestoreState.LoadingState, is FirestoreState.ClearedState -> {
                // The adapter is cleared before updateProgressVisibility so that the visibility
                // check reads the updated items.
                clearAdapter()
                updateProgressVisibility()
                // Clearing the text removes any earlier error or not-available message.
                requireView().findViewById<TextView>(R.id.textView_group_stage_list).text = null
            }
            is FirestoreState.IdleState, is FirestoreState.RefreshingState -> hideProgressBar()
        }
    }

    private val teamListObserver = Observer<TeamListResult> { result ->
        when (result) {
            is TeamListResult.TeamListSuccess -> {
                // Success is only forwarded; the visible list changes later through the group view
                // model's observers.
                groupStageViewModel.handleTeamList(result.teamList)
            }
            is TeamListResult.TeamListError -> {
                // On error the table is emptied, the spinner hidden and the error text shown.
                clearAdapter()
                hideProgressBar()
                showErrorMessage()
            }
        }
    }

    fun hideProgressBar() {
        requireView().findViewById<ProgressBar>(R.id.progressBar_group_stage_list).apply {
            visibility = View.GONE
        }
    }

    fun clearAdapter() {
        // Passing an empty list is the reset used by the Firestore and team-list error paths.
        groupStageListAdapter.updateGroupStageList(listOf())
    }

    /**
     * Shows the progress bar only while the adapter has no items.
     */
    fun updateProgressVisibility() {
        // For example, with 8 items in the adapter the bar is GONE, and with 0 items it is
        // VISIBLE.
        when (groupStageListAdapter.items.isNotEmpty()) {
            true -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar_group_stage_list).apply {
                    visibility = View.GONE
                }
            }
            false -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar_group_stage_list).apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }

    fun showErrorMessage() {
        requireView().findViewById<TextView>(R.id.textView_group_stage_list).apply {
            text = getString(R.string.ops_some_error_has_occureed)
        }
    }

    /**
     * This writes the same TextView as showErrorMessage, so whichever is called last decides the
     * text.
     */
    fun showNotAvailableMessage() {
        requireView().findViewById<TextView>(R.id.textView_group_stage_list).apply {
            text = getString(R.string.table_of_group_stage_not_available)
        }
    }
}
