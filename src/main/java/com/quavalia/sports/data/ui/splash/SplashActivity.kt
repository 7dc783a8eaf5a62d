/*
 * Sets up the splash screen by deriving two topic names from the device language and handing them
 * to SplashViewModel. It then observes six of the view model's LiveData streams, covering config,
 * remote config, fetch results, notifications and progress. Each observer is tied to this
 * activity's lifecycle, so updates arrive only while it is started. Subclasses must implement
 * handleNotification and onSplashFinished.
 */
package com.quavalia.sports.data.ui.splash

import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.splash.observer.ConfigResultObserver
import app.splash.observer.RemoteConfigObserver
import app.splash.observer.SplashNotificationObserver
import app.splash.observer.SplashOutcomeObserver
import app.splash.observer.SplashProgressObserver
import app.splash.observer.SplashStatusObserver
import app.splash.viewmodel.SplashViewModel
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.data.models.NotificationData
import com.quavalia.sports.data.models.enums.LanguageType
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

abstract class SplashActivity : BaseActivity() {
    val splashViewModel: SplashViewModel by viewModel()

    /**
     * Open so subclasses can override the lookup; returns null when no view in the content has
     * that id.
     */
    open fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Device languages other than pt, es, fr and de map to EN; for example a "de" locale gives
        // "<appPackageName>-news-" followed by the DE code.
        val topic = "$appPackageName-news-${
            (when (Locale.getDefault().language) {
                "pt" -> LanguageType.PT
                "es" -> LanguageType.ES
                "fr" -> LanguageType.FR
                "de" -> LanguageType.DE
                else -> LanguageType.EN
            }).code
        }"

        // Same language mapping as the news topic, with "-all-" in place of "-news-"; a "fr"
        // locale gives "<appPackageName>-all-" followed by the FR code.
        val topic2 = "$appPackageName-all-${
            (when (Locale.getDefault().language) {
                "pt" -> LanguageType.PT
                "es" -> LanguageType.ES
                "fr" -> LanguageType.FR
                "de" -> LanguageType.DE
                else -> LanguageType.EN
            }).code
        }"

        // Both topic names are handed over before any observer is registered.
        splashViewModel.configureTopic(topicNews = topic, topicAll = topic2)
        splashViewModel.configResult.observe(this, ConfigResultObserver.INSTANCE)
        splashViewModel.remoteConfigState.observe(this, RemoteConfigObserver(this))
        splashViewModel.fetchOutcome.observe(this, SplashOutcomeObserver.INSTANCE)
        splashViewModel.fetchStatus.observe(this, SplashStatusObserver(this))
        splashViewModel.notificationResult.observe(this, SplashNotificationObserver(this))
        splashViewModel.splashState.observe(this, SplashProgressObserver(this))
    }

    /**
     * Abstract hooks, so this activity cannot be instantiated directly and each subclass decides
     * what a notification and the end of the splash do.
     */
    abstract fun handleNotification(notification: NotificationData)
    abstract fun onSplashFinished()
}
