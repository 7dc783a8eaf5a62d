/*
 * Builds a player screen from a tabbed pager with tab and page-change helpers, a banner ad, and
 * two observers of view-model state. The player id from navigation arguments becomes a document
 * reference in the players collection. That reference is handed to favoriteTeamsRequest in the
 * activity-shared MainViewModel, whose updates go to PlayerGetFragmentStateObserver.
 * PlayerListViewModel state goes to PlayerGetFragmentUiObserver.
 */
package com.quavalia.sports.app.scores.ui.player.get

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.quavalia.sports.app.scores.eurocup.R
import app.player.pager.PlayerPagerAdapter
import app.playerlist.state.PlayerListViewModel
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import app.ui.player.get.content.PlayerGetFragmentArgs
import app.ui.player.get.content.PlayerGetFragmentStateObserver
import app.ui.player.get.content.PlayerGetFragmentUiObserver
import app.ui.player.get.content.PlayerGetPageChangeListener
import app.ui.player.get.content.PlayerGetTabConfigurator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlayerGetFragment : Fragment() {
    
    companion object { const val initialIndex = 0 }
    
    private val navArgs: PlayerGetFragmentArgs by navArgs()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_player_get, container, false)
    
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Looks each id up once per view lifetime. A stored null is looked up again, and before
     * onCreateView or after destruction the method returns null without caching anything.
     */
    fun findCachedView(id: Int): View? {
        val cachedViews = viewCache ?: HashMap<Int, View?>().also {viewCache = it}
        return cachedViews[id] ?: (view ?: return null).findViewById<View>(id).also {cachedViews[id] = it}
    }
    
    override fun onDestroyView() = super.onDestroyView().also { viewCache?.clear() }
    
    /**
     * sharedViewModel returns the instance scoped to the host activity, so other fragments see the
     * same MainViewModel; the viewModel below is scoped to this fragment.
     */
    val mainViewModel: MainViewModel by sharedViewModel()
    val playerViewModel: PlayerListViewModel by viewModel()
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val playerPagerAdapter = PlayerPagerAdapter(this)
        view.findViewById<ViewPager2>(R.id.viewPager_player_get).adapter = playerPagerAdapter
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild them.
        view.findViewById<ViewPager2>(R.id.viewPager_player_get).offscreenPageLimit = 3
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabLayout_player_get), view.findViewById<ViewPager2>(R.id.viewPager_player_get),
            PlayerGetTabConfigurator(this)).attach()
        view.findViewById<ViewPager2>(R.id.viewPager_player_get).registerOnPageChangeCallback(
            PlayerGetPageChangeListener(this, playerPagerAdapter))
        val adRequest = AdRequest.Builder().build()
        view.findViewById<AdView>(R.id.adView_player_get).loadAd(adRequest)
        // Observing on viewLifecycleOwner detaches these observers when the view is destroyed, so
        // a recreated view does not pile up duplicate observers.
        mainViewModel.favoriteTeamsRequest.observe(viewLifecycleOwner,
            PlayerGetFragmentStateObserver(this))
        playerViewModel.state.observe(viewLifecycleOwner, PlayerGetFragmentUiObserver(this))
        val playerId = navArgs.playerId
        val playerReference =
            mainViewModel.firestore.collection("players").document(playerId.toString())
        mainViewModel.favoriteTeamsRequest.setDocumentReference(playerReference)
    }
}
