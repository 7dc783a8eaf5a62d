package com.quavalia.sports.app.scores.ui.season.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.quavalia.sports.app.scores.eurocup.R
import app.scores.ui.season.list.adapter.SeasonClickListener
import app.scores.ui.season.list.binding.EmptyStateObserver
import app.scores.ui.season.list.binding.RetryClickListener
import app.scores.ui.season.list.binding.SeasonListObserver
import app.scores.ui.season.list.binding.SeasonSelectionListener
import app.scores.ui.season.list.binding.SeasonStateObserver
import app.scores.ui.season.list.state.SeasonListViewModel
import com.quavalia.sports.data.models.Season
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet listing seasons; a picked season is passed to the SeasonSelectionListener found in
 * onAttach, then the sheet closes.
 */
class SeasonListBottomSheet : BottomSheetDialogFragment(), SeasonClickListener {

    val viewModel by viewModel<SeasonListViewModel>()
    private lateinit var interactionListener: SeasonSelectionListener

    /**
     * Disables the close button and swaps the list for the spinner; needs a created view, since
     * requireView() throws before onCreateView or after onDestroyView.
     */
    fun showLoading() {
        requireView().findViewById<ImageButton>(R.id.imageButton_season_list_close).isEnabled = false
        requireView().findViewById<ProgressBar>(R.id.progressBar_season_list).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView_season_list).visibility = View.GONE
    }

    /**
     * Reverse of showLoading: re-enables close, hides the spinner and shows the list. Also needs a
     * live view.
     */
    fun showContent() {
        requireView().findViewById<ImageButton>(R.id.imageButton_season_list_close).isEnabled = true
        requireView().findViewById<ProgressBar>(R.id.progressBar_season_list).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerView_season_list).visibility = View.VISIBLE
    }

    /**
     * Called when a fragment is first attached to its context.
     * [onCreate(Bundle)] will be called after this.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The runtime class name serves as both screen_class and screen_name, so renaming or
        // subclassing this class changes the logged screen.
        val screenName = javaClass.simpleName
        FirebaseAnalytics.getInstance(context).logEvent(
            "screen_view",
            Bundle().apply {
                putString("screen_class", screenName)
                putString("screen_name", screenName)
            })
        // All three candidates are resolved up front; a missing parent fragment is simply skipped.
        val requiredContext = requireContext()
        val parent = parentFragment
        val hostActivity = requireActivity()
        // The first match wins, in order: context, parent fragment, activity. If none implements
        // the listener, attaching fails with ClassCastException.
        interactionListener = (
                requiredContext as? SeasonSelectionListener
                    ?: parent as? SeasonSelectionListener
                    ?: hostActivity as? SeasonSelectionListener
                    ?: throw ClassCastException(
                        "$context or $parentFragment" +
                                " must be implements SeasonListBottomSheetInteractionListener"
                    )
                )
    }

    /**
     * Called immediately after [onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are bound to viewLifecycleOwner so they stop when the view is destroyed while
        // the sheet object is still alive.
        viewModel.repository.observe(viewLifecycleOwner, SeasonStateObserver(this))
        viewModel.uiState.observe(viewLifecycleOwner, SeasonListObserver(this))
        viewModel.listState.observe(viewLifecycleOwner, EmptyStateObserver(this))
        view.findViewById<ImageButton>(R.id.imageButton_season_list_close)
            .setOnClickListener(RetryClickListener(this))
    }

    /**
     * @return the view for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_season_list, container, false /* attachToRoot */
        )
    }

    /**
     * Passes the clicked season to the interaction listener and closes the sheet.
     */
    override fun onSeasonClick(season: Season) {
        // The listener is told before dismiss(), so it gets the season while the sheet is still
        // attached.
        interactionListener.onSeasonSelected(season)
        dismiss()
    }
}
