/*
 * Shows a fixture's squad as two lists, lineup and bench, along with a team chip group, a
 * background image, a progress spinner and an empty message. onCreate reads the fixture and season
 * ids from the arguments. onViewCreated builds both adapters, registers observers on the
 * activity-shared MainViewModel and on this screen's SquadListViewModel, and then points the
 * shared query at that fixture's squad collection. Each observer is constructed with this
 * fragment, and the public helpers below change its views through requireView, so they only work
 * while the view exists.
 */
package com.quavalia.sports.app.scores.ui.squad.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.quavalia.sports.app.scores.eurocup.R
import app.playerlist.adapter.PlayerClickListener
import app.scores.ui.squad.list.adapter.SquadListAdapter
import squad.list.viewmodel.SquadListViewModel
import app.scores.ui.squad.list.observers.BenchStateObserver
import app.scores.ui.squad.list.observers.FixtureStateObserver
import app.scores.ui.squad.list.observers.ListStateObserver
import app.scores.ui.squad.list.observers.LoadStateObserver
import app.scores.ui.squad.list.observers.SquadListStateObserver
import app.scores.ui.squad.list.observers.SquadQueryObserver
import app.scores.ui.squad.list.observers.TeamChipsObserver
import com.quavalia.sports.data.models.SquadMember
import com.quavalia.sports.data.models.enums.SquadType
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.storage.storage
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SquadListFragment : androidx.fragment.app.Fragment() {

    /**
     * Koin's sharedViewModel resolves this from the host activity's scope, so other fragments of
     * the same activity see the same instance.
     */
    private val mainViewModel by sharedViewModel<MainViewModel>()
    val squadViewModel by viewModel<SquadListViewModel>()
    /**
     * Set in onAttach and handed to both adapters, so taps on lineup and bench rows reach the same
     * listener.
     */
    private lateinit var playerListener: PlayerClickListener
    /**
     * Assigned in onViewCreated, and updateProgress reads it, so updateProgress called before the
     * view is created throws UninitializedPropertyAccessException.
     */
    lateinit var lineupAdapter: SquadListAdapter
    lateinit var benchAdapter: SquadListAdapter
    /**
     * Stays 0 until onCreate reads the arguments, and remains 0 when no id was passed.
     */
    private var fixtureId: Long = 0
    private var seasonId: Long = 0

    /**
     * Called when a fragment is first attached to its context.
     * [onCreate(Bundle)] will be called after this.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // All three candidates are resolved up front; a missing parent fragment is simply skipped.
        val requiredContext = requireContext()
        val parent = parentFragment
        val hostActivity = requireActivity()
        // The first candidate that implements PlayerClickListener wins, checked in the order
        // context, parent fragment, activity. If none matches, attaching fails with
        // ClassCastException.
        playerListener = (
                requiredContext as? PlayerClickListener
                    ?: parent as? PlayerClickListener
                    ?: hostActivity as? PlayerClickListener
                    ?: throw ClassCastException(
                        "$context or $parentFragment" +
                                " must be implements PlayerListInteractionListener"
                    )
                )
    }

    /**
     * Called to do initial creation of a fragment.  This is called after
     * [onAttach] and before [onCreateView].
     * @param savedInstanceState If the fragment is being re-created from
     * a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both a null arguments bundle and a missing key give 0, because Bundle.getLong defaults
        // to 0.
        fixtureId = arguments?.getLong("argFixtureId") ?: 0L
        seasonId = arguments?.getLong("argSeasonId") ?: 0L
    }

    /**
     * A non-empty lineup hides the spinner whatever isVisible says. For example,
     * updateProgress(true) with 11 lineup players gives GONE, while the same call with an empty
     * lineup gives VISIBLE.
     */
    fun updateProgress(isVisible: Boolean) {
        if (lineupAdapter.players.isNotEmpty()) {
            requireView().findViewById<ProgressBar>(R.id.progressBar_squad_list).visibility =
                android.view.View.GONE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressBar_squad_list).visibility =
                if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

    /**
     * @return the view for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        R.layout.fragment_squad_list,
        container,  /* attachToRoot */
        false
    )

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
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        // Both adapters are created before any observer is registered below, so a callback
        // delivered right after registration finds them initialised.
        lineupAdapter = SquadListAdapter(SquadType.LINEUP, playerListener).also {
            requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_squad_list_lineup).adapter =
                it
        }
        benchAdapter = SquadListAdapter(SquadType.BENCH, playerListener).also {
            requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_squad_list_bench).adapter =
                it
        }
        val lineupFiles =
            Firebase
                .storage
                .getReference(
                    "/backgrounds/fixtures/squads/lineup/img_background.png"
                )
        Glide.with(requireContext())
            .load(lineupFiles)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .override(500)
            .thumbnail(0.2f)
            .into(requireView().findViewById<android.widget.ImageView>(R.id.imageView_squad_list_lineup))
        // The starting state shows the spinner and hides the team chips until observed data
        // changes them.
        updateProgress(true)
        setChipGroupVisible(false)
        mainViewModel.favoriteAddRequest.observe(viewLifecycleOwner, FixtureStateObserver(this))
        mainViewModel.favoriteDeleteRequest.observe(viewLifecycleOwner, SquadQueryObserver(this))
        squadViewModel.lineup.observe(viewLifecycleOwner, TeamChipsObserver(this))
        squadViewModel.fixtureState.observe(viewLifecycleOwner, ListStateObserver(this))
        squadViewModel.squad.observe(viewLifecycleOwner, LoadStateObserver(this))
        squadViewModel.layout.observe(viewLifecycleOwner, SquadListStateObserver(this))
        squadViewModel.bench.observe(viewLifecycleOwner, BenchStateObserver(this))
        // Runs after every observer is registered. With seasonId 7 and fixtureId 42, the path is
        // seasons/7/fixtures/42/squad; if both arguments are missing, both document ids are "0".
        mainViewModel.favoriteDeleteRequest.setQuery(
            mainViewModel
                .firestore
                .collection("seasons")
                .document(seasonId.toString())
                .collection("fixtures")
                .document(fixtureId.toString())
                .collection("squad"))
    }

    fun setChipListener(
        isLocalTeam: Boolean,
        chip: Chip,
        teamFormation: String,
        lineup: List<SquadMember>,
        bench: List<SquadMember>,
    ) {
        // Setting this replaces any earlier listener on the chip. Unchecking also fires it but
        // does nothing, so only the newly checked team's lists are requested.
        chip.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                squadViewModel.fetchSquadLineupList(
                    teamFormation,
                    lineup,
                    isLocalTeam,
                    bench
                )
                // isPressed is true only while the user is touching the chip, so a check made in
                // code still loads the lineup but logs no analytics event.
                if (button.isPressed) {
                    val name = if (isLocalTeam) "Local team" else "Visitor team"
                    FirebaseAnalytics.getInstance(requireContext()).logEvent(
                        "select_item",
                        Bundle().apply {
                            putString("item_id", chip.id.toString())
                            putString("item_name", name)
                            putString("content_type", Chip::class.java.simpleName)
                        })
                }
            }
        }
    }

    /**
     * Uses the nullable view instead of requireView, so it returns null rather than throwing when
     * the view is not created or already destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun setChipText(
        chip: Chip,
        name: String?,
        letter: String,
    ) {
        // The name is nullable and is passed straight into the format arguments next to the
        // letter.
        chip.text = getString(
            R.string.text_followed_by_parentheses,
            name,
            letter
        )
    }

    fun setChipGroupVisible(isVisible: Boolean) {
        requireView().findViewById<ChipGroup>(R.id.chipGroup_squad_list).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Called with no argument, this shows the empty message.
     */
    fun setEmptyVisible(isVisible: Boolean = true) {
        requireView().findViewById<android.widget.TextView>(R.id.textView_squad_list_empty).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }


}
