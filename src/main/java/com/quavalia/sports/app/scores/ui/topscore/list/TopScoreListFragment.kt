/*
 * Shows a list of player entries in a RecyclerView, with a chip group, an empty-state text and a
 * progress bar. On attach it resolves a player-click listener from its host and builds the adapter
 * around it. In onViewCreated it binds the adapter and hooks four observers, each handed this
 * fragment, to an activity-shared and a fragment-scoped view model. The observers reach the layout
 * through the public setters and findViewCached, and every setter calls requireView, so it works
 * only while the view exists.
 */
package com.quavalia.sports.app.scores.ui.topscore.list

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
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import app.topscore.list.TopScoreAdapter
import app.playerlist.adapter.PlayerClickListener
import app.playerstats.viewmodel.PlayerStatsViewModel
import ui.topscore.list.observers.ContentStateObserver
import ui.topscore.list.observers.ListEventObserver
import ui.topscore.list.observers.ListStateObserver
import ui.topscore.list.observers.RefreshStateObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TopScoreListFragment : Fragment() {

    /**
     * Private, so only playerStatsViewModel is reachable from outside; Koin's sharedViewModel
     * shares this instance with other fragments of the same activity.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()
    val playerStatsViewModel: PlayerStatsViewModel by viewModel()

    lateinit var adapter: TopScoreAdapter
    lateinit var playerListInteractionListener: PlayerClickListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_top_score_list, container, false)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is looked up on the context first, then the parent fragment, then the activity
        val hostContext = requireContext()
        // parentFragment is null when this fragment is added directly to an activity; then only
        // the context and the activity are checked for PlayerClickListener.
        val parent = parentFragment
        val activity = requireActivity()
        // A host that implements PlayerClickListener nowhere gets null here, and attaching then
        // fails with ClassCastException.
        playerListInteractionListener = when {
            hostContext is PlayerClickListener -> hostContext
            parent is PlayerClickListener -> parent
            activity is PlayerClickListener -> activity
            else -> null
        } ?: throw ClassCastException("$context or $id must be implements PlayerListInteractionListener")
        // Created in onAttach, before onViewCreated runs, and rebuilt on each attach with the
        // current host's listener.
        adapter = TopScoreAdapter(playerListInteractionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerViewPlayers = requireView().findViewById<RecyclerView>(R.id.recyclerView_top_score_list)
        recyclerViewPlayers.adapter = adapter
        // With viewLifecycleOwner these observers are removed when the view is destroyed, so each
        // new view starts with a single set of them.
        mainViewModel.seasonRequest.observe(viewLifecycleOwner, ListStateObserver(this))
        mainViewModel.standingsRequest.observe(viewLifecycleOwner, ListEventObserver(this))
        playerStatsViewModel.uiState.observe(viewLifecycleOwner, ContentStateObserver(this))
        playerStatsViewModel.state.observe(viewLifecycleOwner, RefreshStateObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The view with the given id in this fragment's layout, for the Java observers. */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * Called while no view exists, requireView throws IllegalStateException.
     */
    fun setChipGroupVisible(visible: Boolean) {
        val chipGroupStats = requireView().findViewById<ChipGroup>(R.id.chipGroup_top_score_list)
        chipGroupStats.isVisible = visible
    }

    @JvmOverloads
    fun setEmptyTextVisible(visible: Boolean = true) {
        val textViewEmptyText = requireView().findViewById<MaterialTextView>(R.id.textView_top_score_list_empty)
        textViewEmptyText.isVisible = visible
    }

    @JvmOverloads
    fun setProgressVisible(visible: Boolean = true) {
        // Shown items override the flag: with 3 items, setProgressVisible() still hides the bar;
        // with 0 items it shows it, and false hides it.
        if (adapter.items.isNotEmpty()) {
            val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar_top_score_list)
            progressBar.isGone = true
        } else {
            val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar_top_score_list)
            progressBar.isVisible = visible
        }
    }

    companion object {
        const val ZERO = 0
    }
}
