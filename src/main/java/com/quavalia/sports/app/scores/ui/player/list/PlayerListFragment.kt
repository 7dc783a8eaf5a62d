/*
 * Shows a team's players in a RecyclerView. onAttach resolves a PlayerClickListener, and
 * onViewCreated builds the adapter around it and registers five observers, one on the
 * activity-shared MainViewModel and four on this fragment's PlayerListViewModel, each receiving
 * the fragment itself. updateProgressVisibility and updateTextVisibility need both the view and
 * the adapter, so they only work between onViewCreated and the view's destruction.
 */
package com.quavalia.sports.app.scores.ui.player.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quavalia.sports.app.scores.eurocup.R
import app.playerlist.adapter.PlayerClickListener
import app.playerlist.adapter.PlayerListAdapter
import com.quavalia.sports.app.scores.ui.player.list.viewmodel.PlayerListViewModel
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.player.list.PlayerListDataObserver
import app.player.list.PlayerListEventObserver
import app.player.list.PlayerListFetchObserver
import app.player.list.PlayerListStateObserver
import app.player.list.PlayerListTeamObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlayerListFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so other fragments of that activity get the same instance,
     * while playerListViewModel below is scoped to this fragment.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()
    val playerListViewModel: PlayerListViewModel by viewModel()

    /**
     * Set only in onAttach, which throws if no listener is found, so it is initialised before
     * onViewCreated passes it to the adapter.
     */
    private lateinit var playerListInteractionListener: PlayerClickListener
    
    /**
     * Created in onViewCreated; reading it earlier, as updateProgressVisibility does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter : PlayerListAdapter

    companion object{
        const val DEFAULT_FLAG=0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // parentFragment is null when this fragment is not nested in another fragment, so
        // attaching straight to an activity falls through to the activity lookup.
        val requiredContext = requireContext()
        val parentFrag = parentFragment
        val hostActivity = requireActivity()
        // The listener may be provided by the context, the parent fragment or the activity, in that order
        val listener: PlayerClickListener? = when {
            requiredContext is PlayerClickListener -> requiredContext
            parentFrag is PlayerClickListener -> parentFrag
            hostActivity is PlayerClickListener -> hostActivity
            else -> null
        }
        // The elvis branch throws when no candidate implements the interface, so a host without a
        // listener fails at attach time rather than on a later click.
        listener?.let { playerListInteractionListener = it }
            ?: throw ClassCastException("$context or $parentFragment must be implements PlayerListInteractionListener")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_player_list, container, false)
    }

    fun updateProgressVisibility(visible: Boolean = true) {
        // Existing items override the flag: with 3 items the bar is hidden even for visible =
        // true, and only an empty adapter with visible = true shows it.
        val doesDataExist = adapter.items.isNotEmpty()

        val progressBar = requireView().findViewById<View>(R.id.progressBar_player_list)

        progressBar.visibility = when {
            doesDataExist -> View.GONE
            visible -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

         // A new adapter is built each time the view is created, so items held by a previous
         // view's adapter are not carried over.
         adapter= PlayerListAdapter(playerListInteractionListener)
        view.findViewById<RecyclerView>(R.id.recyclerView_player_list).adapter = adapter

        // viewLifecycleOwner removes these observers when the view is destroyed, so re-registering
        // them in the next onViewCreated does not stack duplicates.
        mainViewModel.newsRequest.observe(viewLifecycleOwner, PlayerListFetchObserver(this))

        playerListViewModel.teamDetail.observe(viewLifecycleOwner, PlayerListTeamObserver(this))

        playerListViewModel.seasonState.observe(
            viewLifecycleOwner, PlayerListEventObserver(this))

        playerListViewModel.players
            .observe(viewLifecycleOwner, PlayerListDataObserver(this))

        playerListViewModel.teamState
            .observe(viewLifecycleOwner, PlayerListStateObserver(this))


    }


    fun updateTextVisibility(visible: Boolean = true) {
        requireView().findViewById<TextView>(R.id.textView_player_list).apply {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

}
