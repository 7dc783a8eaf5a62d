/*
 * Bottom sheet that lists languages, saves the one picked and passes it back to its host. onAttach
 * logs a screen-view analytics event, and onCreate resolves the host listener, which must exist
 * before any selection arrives. onViewCreated starts the view model and observes its languages and
 * load state. A selection arriving through onLanguageSelected is saved, the sheet is dismissed,
 * and the choice is forwarded to the host.
 */
package com.quavalia.sports.data.ui.language.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.data.models.enums.LanguageType
import app.languages.ui.LanguageSelectionListener
import app.language.events.LanguageSelectionListener as LanguageListFragmentInteractionListener
import com.quavalia.sports.data.ui.language.list.viewmodel.LanguageListViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.language.events.LanguageEventLogger
import app.language.events.LanguageSelectionObserver

class LanguageListBottomSheet : BottomSheetDialogFragment(), LanguageSelectionListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel by viewModel<LanguageListViewModel>()

    @JvmField
    var viewCache: HashMap<Int, View>? = null

    /**
     * Set in onCreate; a selection delivered before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var languageListFragmentInteractionListener: LanguageListFragmentInteractionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Obtain the FirebaseAnalytics instance.
        val activityName = javaClass.simpleName
        // Both screen class and screen name use the runtime simple class name, so a subclass
        // reports its own name.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, activityName)
            putString(FirebaseAnalytics.Param.SCREEN_NAME, activityName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hostContext = requireContext()
        // The sheet may have no parent fragment, in which case the activity is tried as the
        // listener.
        val hostFragment = parentFragment
        val hostActivity = requireActivity()
        // The listener may be the context, the parent fragment or the activity, in that order.
        languageListFragmentInteractionListener =
            hostContext as? LanguageListFragmentInteractionListener
                ?: hostFragment as? LanguageListFragmentInteractionListener
                ?: hostActivity as? LanguageListFragmentInteractionListener
                ?: throw ClassCastException(
                    buildString {
                        append("$context").append(" or ")
                        append("$parentFragment")
                        append(" must be implements LanguageListFragmentInteractionListener")
                    }
                )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_language_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // execute runs before the observers attach; LiveData hands its latest value to a newly
        // active observer, so a value set in between still arrives.
        viewModel.execute()
        // viewLifecycleOwner removes these observers when the view is destroyed, so recreating the
        // view does not stack duplicates.
        viewModel.languagesState.observe(viewLifecycleOwner, LanguageSelectionObserver(this))
        viewModel.loadState.observe(viewLifecycleOwner, LanguageEventLogger.INSTANCE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLanguageSelected(languageType: LanguageType) {
        // The choice is saved before the sheet closes and before the host hears of it; the
        // listener field stays set after dismiss, so the forward still reaches the host.
        viewModel.saveLanguage(languageType)
        dismiss()
        languageListFragmentInteractionListener.onLanguageSelected(languageType)
    }
}
