/*
 * Shows the knock-out fixtures of the season chosen in the shared main view model. When a season
 * arrives, the fragment resets its own view model, sets the loading state and, if the remote flag
 * allows it, gives the view model a Firestore query on the season's fixtures and attaches its
 * listener. A season error clears the list, hides the spinner and shows an error text. The click
 * listener is resolved in onAttach and handed to the adapter, which onViewCreated puts on the
 * RecyclerView before the observers are registered.
 */
package com.quavalia.sports.app.scores.ui.table.list.knockout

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
import app.season.state.SeasonEvent
import app.fixture.list.adapter.FixtureClickListener
import app.scores.knockout.list.KnockOutResultObserver
import app.scores.knockout.list.KnockOutStateObserver
import app.scores.knockout.adapter.KnockOutListAdapter
import app.knockout.list.viewmodel.KnockOutListState
import com.quavalia.sports.app.scores.ui.table.list.knockout.viewmodel.KnockOutListViewModel
import app.knockout.list.viewmodel.ViewAction
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.data.models.enums.StageName
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class KnockOutListFragment : Fragment() {

    /**
     * Built in onAttach, so it exists before onViewCreated sets it on the RecyclerView; the
     * companion helpers read it directly and would throw if called before attach.
     */
    lateinit var knockOutListAdapter: KnockOutListAdapter
    private lateinit var fixtureListInteractionListener: FixtureClickListener
    /**
     * Scoped to the host activity, where season events come from; the knock-out view model below
     * belongs to this fragment alone.
     */
    private val mainViewModel: MainViewModel by sharedViewModel<MainViewModel>()
    private val knockOutViewModel by viewModel<KnockOutListViewModel>()
    /**
     * One instance per fragment, registered again for each new view, so a recreated view gets the
     * latest season replayed by LiveData.
     */
    private val seasonObserver = Observer<SeasonEvent> { e ->
        when (e) {
            is SeasonEvent.SeasonLoaded -> {
                val knockOutListViewModel = getViewModel()
                val season = e.season
                knockOutListViewModel.season = season
                // The reset and the Loading state come before any query is set, so the old
                // season's rows do not remain on screen while the new ones load.
                knockOutListViewModel.reset()
                knockOutListViewModel.snapshotLiveData.value = KnockOutListState.Loading.INSTANCE
                knockOutListViewModel.mutableViewAction.value = ViewAction.Dismiss.INSTANCE
                // With the flag off, no query or listener is set up and the list goes straight to
                // the Empty state.
                if (Firebase.remoteConfig.getBoolean("fixture_list_enabled")) {
                    val firestore = FirebaseFirestore.getInstance()
                    // Knock-out fixtures are every fixture of the season outside the group stage
                    knockOutListViewModel.query = firestore.collection("seasons")
                        .document(season.id.toString())
                        .collection("fixtures")
                        .whereNotEqualTo("stage.data.name", StageName.GROUP_STAGE)
                    // The query is assigned first so that it is in place when the listener is
                    // attached.
                    knockOutListViewModel.attachListener()
                } else {
                    knockOutListViewModel.snapshotLiveData.value = KnockOutListState.Empty.INSTANCE
                }
            }
            is SeasonEvent.SeasonError -> {
                // The view model is left as it is; only the screen is changed.
                clearAdapter(this)
                hideProgressBar(this)
                showErrorText(this)
            }
        }
    }

    companion object {
        @JvmStatic
        fun clearAdapter(fragment: KnockOutListFragment) {
            fragment.knockOutListAdapter.updateFixtures(emptyList())
        }

        @JvmStatic
        fun hideProgressBar(fragment: KnockOutListFragment) {
            // requireView throws if there is no view; the season observer only runs while the view
            // lifecycle is active.
            fragment.requireView()
                .findViewById<ProgressBar>(R.id.progressBar_knock_out_list).visibility = View.GONE
        }

        @JvmStatic
        fun showErrorText(fragment: KnockOutListFragment) {
            fragment.requireView()
                .findViewById<TextView>(R.id.textView_knock_out_list).text =
                fragment.getString(R.string.error_on_getting_fixtures)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inside onAttach the context is normally the host activity, so the first and third checks
        // usually see the same object.
        val closestContext: Any = requireContext()
        // parentFragment is null when the fragment is attached straight to an activity, which is
        // then tried as the listener.
        val parent = parentFragment
        val hostActivity = requireActivity()
        // The listener is looked up on the context first, then the parent fragment, then the activity
        val listener: FixtureClickListener? = when {
            closestContext is FixtureClickListener -> closestContext
            parent is FixtureClickListener -> parent
            hostActivity is FixtureClickListener -> hostActivity
            else -> null
        }
        // If nothing implements the interface, attaching fails with a ClassCastException and the
        // adapter is never built.
        fixtureListInteractionListener = listener
            ?: throw ClassCastException("$context or $parentFragment must be implements FixtureListInteractionListener")
        knockOutListAdapter = KnockOutListAdapter(fixtureListInteractionListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_knock_out_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView_knock_out_list)
            .adapter = knockOutListAdapter
        // Observed with the view lifecycle owner, so season events stop arriving once the view is
        // gone.
        mainViewModel.seasonLiveData.observe(viewLifecycleOwner, seasonObserver)
        // Both observers get the fragment itself, so they reach the adapter, view model and views
        // through its public members.
        getViewModel().listState.observe(viewLifecycleOwner, KnockOutResultObserver(this))
        getViewModel().viewAction.observe(viewLifecycleOwner, KnockOutStateObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The view with the given id in this fragment's layout, for the Java observers. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    fun getViewModel(): KnockOutListViewModel {
        return knockOutViewModel
    }

}
