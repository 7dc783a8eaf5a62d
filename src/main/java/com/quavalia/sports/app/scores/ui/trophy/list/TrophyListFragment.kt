/*
 * Shows a trophy list in a RecyclerView and connects LiveData streams to observer objects that
 * each receive this fragment. Two of the streams come from a MainViewModel shared across the host
 * activity, and six come from a TrophyListViewModel owned by this fragment. Every observer is
 * bound to viewLifecycleOwner, so it stops with the view and is registered again each time the
 * view is recreated. The two visibility helpers call requireView, so they may only run while the
 * view exists.
 */
package com.quavalia.sports.app.scores.ui.trophy.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.trophy.list.observer.TrophyAlertObserver
import app.trophy.list.observer.TrophyDialogObserver
import app.trophy.list.observer.TrophyListObserver
import app.trophy.list.observer.TrophyLoadingObserver
import app.trophy.list.observer.TrophyPlayerObserver
import app.trophy.list.observer.TrophyPresenceObserver
import app.trophy.list.observer.TrophyStateObserver
import app.trophy.list.observer.TrophyTeamObserver
import app.trophy.list.TrophyAdapter
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.app.scores.ui.trophy.list.viewmodel.TrophyListViewModel
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrophyListFragment : Fragment() {

    @JvmField
    val adapter = TrophyAdapter()
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments of that
     * activity see the same requests.
     */
    private val mainViewModel: MainViewModel by sharedViewModel<MainViewModel>()
    /**
     * Koin's viewModel scopes this instance to the fragment, so it survives view recreation but
     * not removal of the fragment.
     */
    val trophyListViewModel: TrophyListViewModel by viewModel<TrophyListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_trophy_list, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // At this point requireView() returns the same view that was passed in.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView_trophy_list)
        recyclerView.adapter = adapter
        mainViewModel.newsRequest.observe(viewLifecycleOwner, TrophyTeamObserver(this))
        mainViewModel.favoriteTeamsRequest.observe(
            viewLifecycleOwner,
            TrophyPlayerObserver(this),
        )
        trophyListViewModel.team.observe(viewLifecycleOwner, TrophyAlertObserver(this))
        trophyListViewModel.teamStatusLive.observe(viewLifecycleOwner, TrophyLoadingObserver(this))
        trophyListViewModel.player.observe(viewLifecycleOwner, TrophyDialogObserver(this))
        trophyListViewModel.playerStatusLive.observe(viewLifecycleOwner, TrophyStateObserver(this))
        trophyListViewModel.trophies.observe(viewLifecycleOwner, TrophyListObserver(this))
        trophyListViewModel.trophiesStatusLive.observe(
            viewLifecycleOwner,
            TrophyPresenceObserver(this),
        )
    }

    /**
     * With no argument it shows the empty text, and false hides it as GONE.
     */
    fun setEmptyVisible(visible: Boolean = true) {
        val emptyText = requireView().findViewById<TextView>(R.id.textView_trophy_list_empty)
        emptyText.isVisible = visible
    }

    /**
     * When the adapter already holds trophies, the spinner is always GONE whatever the argument.
     * For example, setProgressVisible(true) with three trophies still hides it, and only an empty
     * list lets visible decide.
     */
    fun setProgressVisible(visible: Boolean = true) {
        val isListNotEmpty = adapter.trophies.isNotEmpty()
        val progress = requireView().findViewById<ProgressBar>(R.id.progressBar_trophy_list)
        if (isListNotEmpty) {
            progress.visibility = View.GONE
        } else {
            progress.isVisible = visible
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
