/*
 * Shows a news list whose layout holds one RecyclerView, with a language filter in the options
 * menu. The adapter is built in onCreate and attached in onViewCreated. Also in onViewCreated, two
 * observers on the activity-scoped MainViewModel are bound to the view lifecycle. Choosing a
 * language in the bottom sheet comes back through onLanguageSelected. That method logs an
 * analytics event and pushes a new filtered news query into scheduleRequest, the same object the
 * state observer watches.
 */
package com.quavalia.sports.data.ui.news.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.language.events.LanguageSelectionListener
import app.news.list.NewsListResultObserver
import app.news.list.NewsListStateObserver
import app.news.list.adapter.NewsAdapter
import app.news.list.adapter.NewsItemListener
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.data.models.enums.LanguageType
import com.quavalia.sports.data.ui.language.list.LanguageListBottomSheet
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class NewsListFragment : Fragment(), LanguageSelectionListener,
    NewsItemListener {
    /**
     * Set in onCreate, which runs before onViewCreated reads it; reading it earlier throws because
     * it is lateinit.
     */
    lateinit var adapter: NewsAdapter

    /**
     * Scoped to the host activity, so every fragment there that uses sharedViewModel sees the same
     * news data and query.
     */
    val mainViewModel: MainViewModel by sharedViewModel()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The view with the given id in this fragment's layout, for the Java observers. */
    open fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /** Forgets the views looked up for the layout that is gone. */
    open fun clearViewCache() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )
            : View? = inflater.inflate(R.layout.fragment_news_list, container, false)

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view is destroyed and added
     * again for a new view, rather than stacking up on the fragment's longer lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView_news_list).adapter =
            adapter

        mainViewModel.scheduleRequest.observe(
            viewLifecycleOwner, NewsListStateObserver(this)
        )

        mainViewModel.newsLiveData.observe(
            viewLifecycleOwner, NewsListResultObserver(this)
        )
    }

    override fun onLanguageSelected(languageType: LanguageType) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, languageType.ordinal.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, languageType.name)
        bundle.putString(
            FirebaseAnalytics.Param.CONTENT_TYPE,
            LanguageType::class.java.simpleName
        )
        FirebaseAnalytics.getInstance(requireContext()).apply {
            logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
        }

        // The code both filters the query and picks the topic list; a code outside pt, es, fr and
        // de still filters by that code but reads the EN topic list.
        val language = languageType.code
        val topicsNode = mainViewModel.topicsByLanguage
        val localTopics: List<String>? = topicsNode[when (language) {
            "pt" -> LanguageType.PT
            "es" -> LanguageType.ES
            "fr" -> LanguageType.FR
            "de" -> LanguageType.DE
            else -> LanguageType.EN
        }]

        // For example, code "es" with topics listed gives language equal to "es" and query in
        // those topics; a null or empty list leaves only the language filter.
        var query2 = mainViewModel.newsQuery.whereEqualTo("language", language)

        if (!localTopics.isNullOrEmpty()) {
            query2 = query2.whereIn("query", localTopics)
        }

        mainViewModel.scheduleRequest.setQuery(query2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu is not called, so the language
        // filter item would not appear.
        setHasOptionsMenu(true)
        adapter = NewsAdapter(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_news_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item gets no handling here.
        if (item.itemId == R.id.menu_news_list_language_filter) {
            LanguageListBottomSheet().apply {
                show(this@NewsListFragment.childFragmentManager, "languageListFragment")
            }
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.itemId.toString())
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.title.toString())
            bundle.putString(
                FirebaseAnalytics.Param.CONTENT_TYPE,
                item.javaClass.simpleName
            )
            FirebaseAnalytics.getInstance(requireContext()).apply {
                logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
            }
        }
        // Returns false even for the handled item, so the menu event continues to the host's
        // normal processing.
        return false
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
