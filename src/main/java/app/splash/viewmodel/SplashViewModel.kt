/*
 * Runs the splash screen's three start-up jobs, each in its own coroutine on viewModelScope:
 * news-topic subscription, Remote Config fetch, and reading the notification that opened the app.
 * Each job sets a pending value on one LiveData at the start, publishes its result or the caught
 * exception on another, and sets a finished value in finally, so the pending pair settles even on
 * failure. The jobs share no state beyond the preferences and remote config passed in, and may be
 * called in any order.
 */
package app.splash.viewmodel

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.firestore.FeatureFlags
import app.splash.result.FetchOutcome
import app.splash.result.FetchStatus
import app.splash.state.NotificationResult
import app.splash.state.SplashState
import app.subscription.state.PendingState
import app.subscription.state.SubscriptionState
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavalia.sports.data.navigation.bundleToNotificationData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class SplashViewModel(
    @JvmField val preferences: SharedPreferences,
    @JvmField val remoteConfig: FirebaseRemoteConfig
) : ViewModel() {
    // Each mutable field and its public view are the same object.
    @JvmField val mutableNotificationResult = MutableLiveData<NotificationResult>()
    @JvmField val notificationResult: LiveData<NotificationResult> = mutableNotificationResult
    @JvmField val mutableSplashState = MutableLiveData<SplashState>()
    @JvmField val splashState: LiveData<SplashState> = mutableSplashState
    @JvmField val mutableFetchOutcome = MutableLiveData<FetchOutcome>()
    @JvmField val fetchOutcome: LiveData<FetchOutcome> = mutableFetchOutcome
    @JvmField val mutableFetchStatus = MutableLiveData<FetchStatus>()
    @JvmField val fetchStatus: LiveData<FetchStatus> = mutableFetchStatus
    @JvmField val mutableConfigResult = MutableLiveData<SubscriptionState>()
    @JvmField val configResult: LiveData<SubscriptionState> = mutableConfigResult
    @JvmField val mutableRemoteConfigState = MutableLiveData<PendingState>()
    @JvmField val remoteConfigState: LiveData<PendingState> = mutableRemoteConfigState

    /**
     * Subscribes to topicAll on every call, but swaps the news topic only when it differs from the
     * one stored under topic_news; the old topic is left first, and the new one is stored only
     * after its subscription succeeds, so a failure keeps the old value stored and the next call
     * tries again.
     */
    fun configureTopic(topicAll: String, topicNews: String) {
        viewModelScope.launch {
            try {
                mutableRemoteConfigState.value = PendingState.Idle.INSTANCE
                Firebase.messaging.subscribeToTopic(topicAll).await()
                val oldTopic = preferences.getString("topic_news", null)
                if (oldTopic != topicNews) {
                    // Leave the previously stored news topic before switching to the new one
                    oldTopic?.let {
                        Firebase.messaging.unsubscribeFromTopic(oldTopic).await()
                        // If a later step throws, this Unsubscribed value is replaced by Failed,
                        // and an observer may see only the last.
                        mutableConfigResult.value =
                            SubscriptionState.Unsubscribed(oldTopic)
                    }
                    Firebase.messaging.subscribeToTopic(topicNews).await()
                    val editor = preferences.edit()
                    editor.putString("topic_news", topicNews).apply()
                    editor.commit()
                    mutableConfigResult.value =
                        SubscriptionState.Subscribed(topicNews)
                } else {
                    delay(200)
                    mutableConfigResult.value = SubscriptionState.Initial.INSTANCE
                }
            } catch (e: Exception) {
                mutableConfigResult.value = SubscriptionState.Failed(e)
            } finally {
                mutableRemoteConfigState.value = PendingState.Finished.INSTANCE
            }
        }
    }

    /**
     * Defaults are set before the fetch so flags read from remoteConfig have values even when
     * fetchAndActivate fails; success publishes Empty, any exception Failure, and the status turns
     * Completed either way.
     */
    fun fetchRemoteConfig() {
        viewModelScope.launch {
            try {
                mutableFetchStatus.value = FetchStatus.Loading.INSTANCE
                remoteConfig.setDefaultsAsync(FeatureFlags.flags).await()
                remoteConfig.fetchAndActivate().await()
                mutableFetchOutcome.value = FetchOutcome.Empty.INSTANCE
            } catch (e: Exception) {
                mutableFetchOutcome.value = FetchOutcome.Failure(e)
            } finally {
                mutableFetchStatus.value = FetchStatus.Completed.INSTANCE
            }
        }
    }

    fun fetchNotificationData(bundle: Bundle?) {
        viewModelScope.launch {
            try {
                mutableSplashState.value = SplashState.Loading.INSTANCE
                delay(200)
                // A null bundle, or a conversion that yields null, ends as
                // NotificationResult.Empty.
                val data = bundle?.bundleToNotificationData()
                mutableNotificationResult.value = data?.let {
                    NotificationResult.Data(data)
                } ?: NotificationResult.Empty.INSTANCE
            } catch (e: Exception) {
                mutableNotificationResult.value = NotificationResult.Error(e)
            } finally {
                mutableSplashState.value = SplashState.Idle.INSTANCE
            }
        }
    }
}
