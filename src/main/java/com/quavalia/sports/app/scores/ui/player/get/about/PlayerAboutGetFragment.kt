/*
 * Shows the player "about" screen: it inflates the layout, then wires two LiveData streams to
 * observer objects that each get this fragment. The fragment exposes setters that show or hide the
 * empty message, the scrolling content and the progress bar. The main view model is shared with
 * the host activity, and the player view model belongs to this fragment.
 */
package com.quavalia.sports.app.scores.ui.player.get.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.quavalia.sports.app.scores.eurocup.R
import app.player.about.state.PlayerAboutViewModel
import app.ui.player.get.about.content.PlayerAboutGetFragmentStateObserver
import app.ui.player.get.about.content.PlayerAboutGetFragmentUiObserver
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlayerAboutGetFragment : Fragment() {
    /**
     * Koin's sharedViewModel takes the instance from the activity's scope, so state is shared with
     * other screens in that activity.
     */
    private val mainViewModelLazy = sharedViewModel<MainViewModel>()
    @JvmField
    val playerViewModelLazy = viewModel<PlayerAboutViewModel>()

    /**
     * Returns null before onCreateView or after the view is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_player_about_get, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered with viewLifecycleOwner, so both observers stop when the view is destroyed
        // and are re-added when it is recreated.
        mainViewModelLazy.value.favoriteTeamsRequest.observe(
            viewLifecycleOwner,
            PlayerAboutGetFragmentStateObserver(
                this
            )
        )
        playerViewModelLazy.value.state.observe(
            viewLifecycleOwner,
            PlayerAboutGetFragmentUiObserver(
                this
            )
        )
    }

    fun setEmptyMessageVisible(visible: Boolean) {
        // The view!! throws if no view exists, so these setters must only run while the view is
        // alive.
        view!!.findViewById<MaterialTextView>(R.id.textView_player_about_get_empty_message).run {
            isVisible = visible
        }
    }

    fun setContentVisible(visible: Boolean) {
        view!!.findViewById<NestedScrollView>(R.id.nestedScrollView_player_about_get).run {
            isVisible = visible
        }
    }

    fun setProgressVisible(visible: Boolean) {
        view!!.findViewById<ProgressBar>(R.id.progressBar_player_about_get).run {
            isVisible = visible
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
