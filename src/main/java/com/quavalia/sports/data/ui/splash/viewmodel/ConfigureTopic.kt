package com.quavalia.sports.data.ui.splash.viewmodel

import app.subscription.state.PendingState
import app.subscription.state.SubscriptionState
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await

/**
 * Subscribes to topicAll on every call, but leaves and joins the news topic only when topicNews
 * differs from the stored one.
 */
suspend fun SplashViewModel.configureTopic(topicAll: String, topicNews: String) {
    try {
        mutableRemoteConfigState.value = PendingState.Idle
        Firebase.messaging.subscribeToTopic(topicAll).await()
        // A missing stored topic reads as null, so a first run always subscribes to topicNews and
        // skips the unsubscribe.
        val oldTopic = preferences.getString("topic_news", null)
        if (oldTopic != topicNews) {
            // Leave the previously stored news topic before switching to the new one
            oldTopic?.let {
                Firebase.messaging.unsubscribeFromTopic(oldTopic).await()
                mutableConfigResult.value =
                    SubscriptionState.Unsubscribed(oldTopic)
            }
            // The new topic is stored only after both Firebase calls succeed, so a failure leaves
            // the old value and the next run retries.
            Firebase.messaging.subscribeToTopic(topicNews).await()
            val editor = preferences.edit()
            editor.putString("topic_news", topicNews).apply()
            editor.commit()
            mutableConfigResult.value =
                SubscriptionState.Subscribed(topicNews)
        } else {
            delay(200)
            mutableConfigResult.value = SubscriptionState.Initial
        }
    } catch (e: Exception) {
        // Any failed await lands here; a later step may have been skipped while earlier ones took
        // effect.
        mutableConfigResult.value = SubscriptionState.Failed(e)
    } finally {
        // Runs on success and failure alike.
        mutableRemoteConfigState.value = PendingState.Finished
    }
}
