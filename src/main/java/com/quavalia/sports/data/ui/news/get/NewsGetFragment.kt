/*
 * Shows one news item and surrounds it with banner, native and interstitial ads, while subclasses
 * supply the news id, URL opening and message sending. onViewCreated builds a Firestore-backed
 * live repository for that id on the view model scope, starts the ad loads, and then attaches
 * observer objects that receive this fragment and react to news, ad and delete state. The options
 * menu shares shareLink and logs an analytics share event. A companion extension turns a News into
 * a Message for a topic and passes it to sendMessage.
 */
package com.quavalia.sports.data.ui.news.get

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.ads.NativeAdViewHolder
import app.ads.state.AdViewModel
import app.base.BaseNewsFragment
import app.data.firestore.FirestoreLiveData
import app.news.ad.DeleteButtonObserver
import app.news.ad.DeleteErrorObserver
import app.news.ad.InterstitialAdCallback
import app.news.ad.NativeAdObserver
import app.news.ad.NewsContentObserver
import app.news.ad.NewsFetchObserver
import app.news.viewmodel.NewsFetchResult
import app.news.viewmodel.NewsViewModel
import app.ui.helpers.shareText
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.data.models.Message
import com.quavalia.sports.data.models.News
import com.quavalia.sports.data.models.NotificationData
import com.quavalia.sports.data.models.enums.NotificationType
import com.quavalia.sports.data.models.enums.ShareFlowType
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.card.MaterialCardView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class NewsGetFragment : BaseNewsFragment() {

    /**
     * Both view models are resolved lazily through Koin's viewModel delegate on first access.
     */
    val newsViewModel: NewsViewModel by viewModel()
    val nativeAdViewModel: AdViewModel by viewModel()
    /**
     * Stays null until onViewCreated has inflated the native ad layout.
     */
    var nativeAdHolder: NativeAdViewHolder? = null
    /**
     * When null, choosing share skips the share sheet but still logs the analytics event.
     */
    @JvmField
    var shareLink: String? = null
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * Returns null whenever the fragment has no view, such as before onCreateView or after
     * onDestroyView.
     */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and the share item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_news_get, container, false)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_news_get, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_news_get_share -> {
                shareLink?.let { link ->
                    shareText(requireContext(), link)
                }
                // Log share event
                FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SHARE) {
                    // ITEM_ID holds the menu item's resource id as a decimal string, not the news
                    // id.
                    param(FirebaseAnalytics.Param.ITEM_ID, item.itemId.toString())
                    param(FirebaseAnalytics.Param.ITEM_NAME, item.title.toString())
                    param(FirebaseAnalytics.Param.ORIGIN, ShareFlowType.NEWS.name)
                }
            }
        }
        // Returning false leaves the selection unconsumed, so other menu handlers still receive
        // it.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // News fetch
        val newsId = getNewsId()
        // The document reference is built on the view model's scope, and any exception from an
        // unusable path is published as FetchFailure instead of escaping.
        newsViewModel.viewModelScope.launch {
            try {
                val documentReference: DocumentReference = newsViewModel.newsCollection.document(newsId)
                newsViewModel.repository = FirestoreLiveData(documentReference)
            } catch (e: Exception) {
                newsViewModel.mutableNewsResult.value = NewsFetchResult.FetchFailure(e)
            }
        }
        // Banner ad
        val bannerAd = requireView().findViewById<AdView>(R.id.adView_news_get)
        bannerAd.loadAd(AdRequest.Builder().build())
        // Native ad
        val nativeAdId = getString(R.string.news_get_native_ad_id)
        val adLoaderBuilder = AdLoader.Builder(requireContext(), nativeAdId)
        nativeAdViewModel.load(adLoaderBuilder)
        val nativeAdLayout = requireView().findViewById<MaterialCardView>(R.id.materialCardView_news_get_native_ad)
        // With attachToRoot set to true, inflate returns nativeAdLayout itself, so the holder
        // wraps the card that now contains the included ad layout.
        val nativeAdView = layoutInflater.inflate(R.layout.include_native_ad, nativeAdLayout, true)
        nativeAdHolder = NativeAdViewHolder(nativeAdView)
        // Interstitial ad
        val interstitialAdId = getString(R.string.news_get_intersticial_ad_id)
        val adRequest = AdRequest.Builder().build()
        // The callback receives this fragment, so the load result is delivered back to it.
        InterstitialAd.load(requireContext(), interstitialAdId, adRequest, InterstitialAdCallback(this))
        // View models observers
        newsViewModel.repository?.observe(viewLifecycleOwner, NewsFetchObserver(this))
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not duplicated when it is recreated.
        newsViewModel.newsResult.observe(viewLifecycleOwner, NewsContentObserver(this))
        nativeAdViewModel.result.observe(viewLifecycleOwner, NativeAdObserver(this))
        newsViewModel.newsState.observe(viewLifecycleOwner, DeleteErrorObserver(this))
        newsViewModel.newsError.observe(viewLifecycleOwner, DeleteButtonObserver(this))
    }

    abstract fun getNewsId(): String

    abstract fun openUrl(url: String)

    fun openLink(link: String?) {
        // A null link produces a short toast instead of calling the subclass's openUrl.
        if (link != null) {
            openUrl(link)
        } else {
            Toast.makeText(
                requireContext(),
                R.string.no_link_available,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    abstract fun sendMessage(message: Message)

    companion object {
        const val VIEW_TYPE_NEWS_GET = 0

        @JvmStatic
        fun NewsGetFragment.dispatchNewsMessage(
            news: News,
            topic: String,
        ) {
            val title = getPageTitle()
            val language = news.language
            val newsId = news.newsId
            val eventId = news.newsId

            // Takes the first provider's name. If providers is null or empty, it falls back to the
            // news name as a string.
            val providerName = news.providers?.firstOrNull()?.providerName ?: news.name.toString()

            // Each map holds a single entry keyed by the news language.
            val providerNameTitles = mutableMapOf(
                language to providerName
            )
            val newsTitles = mutableMapOf(
                language to news.name.toString()
            )
            // Prefers the full image, then the thumbnail, and otherwise uses an empty string.
            val imageUrl = news.imageContentUrl ?: news.imageThumbnailContentUrl ?: ""
            val action = "news/get/"
            val screen = "news"

            // The link is the page title followed by "news/get/" and the id, so a title "x/" with
            // id "42" gives "x/news/get/42". The event id equals the news id, and providerName
            // fills the last five fields.
            val notificationData = NotificationData(
                NotificationType.NEWS,
                "${title}$action$newsId",
                "",
                eventId,
                screen,
                imageUrl,
                providerName,
                providerName,
                providerName,
                providerName,
                providerName
            )
            // The message targets only the news language and the given topic, with its final flag
            // set to true.
            val message = Message(
                providerNameTitles,
                newsTitles,
                notificationData,
                listOf(language),
                imageUrl,
                topic,
                true
            )
            sendMessage(message)
        }
    }
}
