/*
 * Shows one team's page: its logo, name, founding year, venue image and venue name, a tabbed
 * pager, a banner ad and a preloaded interstitial ad, plus a toolbar favorite toggle. The team
 * comes from the navigation arguments in onAttach, before any view exists. onViewCreated then
 * wires the pager and tabs, requests both ads, binds the team, registers LiveData observers, and
 * only after that points the shared news request at the team's Firestore document. Fixture and
 * player clicks log an analytics event, then navigate through showInterstitialAd, which puts the
 * preloaded ad in front of the navigation when one is available.
 */
package com.quavalia.sports.app.scores.ui.team.get

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.fixture.list.adapter.FixtureClickListener
import app.fixture.tracking.FixtureAnalytics
import app.playerlist.adapter.PlayerClickListener
import com.quavalia.sports.app.scores.eurocup.BuildConfig
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.app.scores.ui.team.get.viewmodel.TeamGetViewModel
import app.team.get.navigation.ActionTeamGetFragmentToFixtureGetFragment
import app.team.get.navigation.ActionTeamGetFragmentToPlayerGetFragment
import app.team.get.navigation.FavoriteTeamQueryObserver
import app.team.get.navigation.InterstitialAdLoadCallback as TeamInterstitialAdLoadCallback
import app.team.get.navigation.TeamGetEventObserver
import app.team.get.navigation.TeamPageChangeCallback
import app.team.get.navigation.TeamQueryObserver
import app.team.get.navigation.TeamTabConfigurator
import app.team.get.navigation.TeamGetFragmentArgs
import app.scores.ui.home.pager.PlayerTrophyPagerAdapter
import com.quavalia.sports.data.navigation.safeNavigate
import com.quavalia.sports.data.models.Fixture
import com.quavalia.sports.data.models.Player
import com.quavalia.sports.data.models.Team
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.storage.storage
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeamGetFragment : Fragment(), PlayerClickListener, FixtureClickListener {

    private val navArgs: TeamGetFragmentArgs by navArgs()
    val mainViewModel: MainViewModel by sharedViewModel()
    val teamViewModel: TeamGetViewModel by viewModel()
    /**
     * Set from navArgs.team in onAttach and read by the menu, the favorite toggle and
     * bindTeamDetails; when it is null the menu shows the border icon and the text views get null
     * text.
     */
    @JvmField
    var team: Team? = null
    /**
     * showInterstitialAd reads this field and clears it once the ad has appeared, so one loaded ad
     * is shown at most once; null means clicks navigate without an ad.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call Android does not invoke onCreateOptionsMenu or onPrepareOptionsMenu
        // for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_team_get_toolbar, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The filled icon appears only when isFavorite is exactly true; a null team or a null flag
        // both give the border icon.
        menu.findItem(R.id.menu_team_get_toolbar_favorite).setIcon(
            if (team?.isFavorite == true) {
                R.drawable.ic_baseline_favorite_24
            } else {
                R.drawable.ic_baseline_favorite_border_24
            }
        )
    }

    /**
     * Returns false in every case, even after it has handled the favorite item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_team_get_toolbar_favorite) {
            if (team?.isFavorite == true) {
                Toast.makeText(
                    requireContext(), R.string.removed_from_favorites, Toast.LENGTH_SHORT
                ).show()
                mainViewModel.deleteFavoriteTeamFromDatabase(
                    team?.id, BuildConfig.APPLICATION_ID
                )
                // Copied into a local val because team is a mutable var; on a null team, toString
                // on the null properties yields the text "null", so the event is still logged.
                val currentTeam = team
                FirebaseAnalytics.getInstance(requireContext()).logEvent(
                    "favorite_team_removed",
                    Bundle().apply {
                        putString("item_id", currentTeam?.identifier.toString())
                        putString("item_name", currentTeam?.name.toString())
                        putString("content_type", Team::class.java.simpleName)
                    }
                )
            } else {
                Toast.makeText(requireContext(), R.string.favorite, Toast.LENGTH_LONG).show()
                mainViewModel.addFavoriteTeamIntoDatabase(
                    team?.id, BuildConfig.APPLICATION_ID
                )
                val currentTeam = team
                FirebaseAnalytics.getInstance(requireContext()).logEvent(
                    "favorite_team_added",
                    Bundle().apply {
                        putString("item_id", currentTeam?.identifier.toString())
                        putString("item_name", currentTeam?.name.toString())
                        putString("content_type", Team::class.java.simpleName)
                    }
                )
            }

            // The flag is flipped locally after the database request: true becomes false and false
            // becomes true, but null stays null, so a team with no flag takes the add branch on
            // every tap.
            team?.let {
                it.isFavorite = it.isFavorite?.not()
            }
            // Re-runs onPrepareOptionsMenu so the icon reflects the flipped flag.
            requireActivity().invalidateOptionsMenu()
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_team_get, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val playerTrophyPagerAdapter = PlayerTrophyPagerAdapter(this)
        view.findViewById<ViewPager2>(R.id.viewPager_team_get).adapter = playerTrophyPagerAdapter
        // Keeps two pages on each side of the current one alive.
        view.findViewById<ViewPager2>(R.id.viewPager_team_get).offscreenPageLimit = 2

        // Tab titles come from TeamTabConfigurator; attach needs the adapter already set on the
        // pager, or it throws.
        TabLayoutMediator(
            view.findViewById(R.id.tabLayout_team_get),
            view.findViewById(R.id.viewPager_team_get),
            TeamTabConfigurator(this),
        ).attach()

        view.findViewById<ViewPager2>(R.id.viewPager_team_get).registerOnPageChangeCallback(
            TeamPageChangeCallback(this, playerTrophyPagerAdapter)
        )

        view.findViewById<AdView>(R.id.adView_team_get).loadAd(AdRequest.Builder().build())

        val adRequest = AdRequest.Builder().build()
        // Loading is asynchronous and its result goes to the callback; until it arrives, clicks
        // navigate without an ad.
        InterstitialAd.load(
            requireContext(),
            getString(R.string.team_get_interstitial_ad_id),
            adRequest,
            TeamInterstitialAdLoadCallback(this),
        )

        // Uses requireView, so it has to run here, after the view exists.
        bindTeamDetails()

        // Observers are bound to viewLifecycleOwner, so they stop receiving updates at
        // onDestroyView and are registered again when the view is recreated.
        mainViewModel.newsRequest.observe(viewLifecycleOwner, TeamQueryObserver(this))
        mainViewModel.favoriteTeamsLiveData.observe(
            viewLifecycleOwner, FavoriteTeamQueryObserver(this)
        )
        teamViewModel.teamGetViewStateLiveData.observe(viewLifecycleOwner, TeamGetEventObserver(this))

        // Set after the observers are registered. For example, seasonId 7 and teamId 42 give
        // seasons/7/teams/42; a null argument becomes the text "null" in the path.
        mainViewModel.newsRequest.setDocumentReference(mainViewModel.firestore
            .collection("seasons")
            .document("${navArgs.seasonId}")
            .collection("teams")
            .document("${navArgs.teamId}"))
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Arguments are already present at attach time, so the team is available before onCreate
        // and onViewCreated.
        team = navArgs.team
    }

    fun bindTeamDetails() {
        // The thumbnail call first shows a copy at 20% of the full size; override asks for a 200
        // by 200 pixel target, and ALL caches both the source and the resized result.
        Glide.with(requireContext())
            .load(team?.logoPath)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(0.2f)
            .override(200)
            .into(requireView().findViewById<ImageView>(R.id.imageView_team_get_logo))
        requireView().findViewById<TextView>(R.id.textView_team_get_name).text = team?.name
        requireView().findViewById<MaterialTextView>(R.id.textView_team_get_founded).text =
            getString(R.string.fouded_at_placeholder, team?.founded)
        // Falls back to a placeholder image in Firebase Storage when the venue has none
        Glide.with(requireContext())
            .load(team?.venue?.imagePath ?: Firebase.storage.getReference("/empties/fixtures/img_background.jpg"))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(0.2f)
            .override(300)
            .into(requireView().findViewById<AppCompatImageView>(R.id.imageView_team_get_venue_logo))
        requireView().findViewById<MaterialTextView>(R.id.textView_team_get_venue_name).text =
            team?.venue?.name
    }

    /**
     * Both the full fixture and its ids go into the navigation action, which runs only after the
     * interstitial step.
     */
    override fun onFixtureClick(fixture: Fixture) {
        FixtureAnalytics.logFixtureSelected(requireContext(), fixture)

        val fixtureId = fixture.id
        val seasonId = fixture.seasonId

        val action = ActionTeamGetFragmentToFixtureGetFragment(
            fixture, fixtureId, seasonId
        )

        showInterstitialAd {
            safeNavigate(action)
        }
    }

    /**
     * The event is logged even for a null id (as the text "null"), but navigation happens only
     * when an id is present.
     */
    override fun onPlayerClick(id: Long?, name: String?) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "select_item",
            Bundle().apply {
                putString("item_id", id.toString())
                putString("item_name", name.toString())
                putString("content_type", Player::class.java.simpleName)
            }
        )
        if (id != null) {
            val action = ActionTeamGetFragmentToPlayerGetFragment(id)

            showInterstitialAd {
                safeNavigate(action)
            }
        }
    }

    /**
     * Runs action exactly once per call: when the ad appears, when the ad fails to show, or
     * immediately when no ad is loaded.
     */
    private fun showInterstitialAd(action: () -> Unit) {
        val ad = interstitialAd
        if (ad != null) {
            // The callback is set before show so that none of the show events is missed.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("InterstitialAd", "Ad failed to show. ${adError.message}")
                    // On failure the navigation still happens, but the field is not cleared, so
                    // the same ad is tried again on the next click.
                    action()
                }

                // Does nothing beyond logging, because the navigation already ran when the ad
                // appeared.
                override fun onAdDismissedFullScreenContent() {
                    Log.d("InterstitialAd", "Ad was dismissed.")
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("InterstitialAd", "Ad showed fullscreen content.")
                    // Navigation runs while the ad covers the screen, so the user lands on the new
                    // page after closing it; clearing the field stops the ad from being shown
                    // twice.
                    action()
                    interstitialAd = null
                }
            }
            ad.show(requireActivity())
        } else {
            // Covers an ad that has not loaded yet, one that failed to load, and one that has
            // already been shown.
            action()
        }
    }
}
