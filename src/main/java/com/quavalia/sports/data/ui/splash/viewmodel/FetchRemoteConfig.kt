package com.quavalia.sports.data.ui.splash.viewmodel

import app.data.firestore.FeatureFlags
import app.splash.result.FetchOutcome
import app.splash.result.FetchStatus
import kotlinx.coroutines.tasks.await

suspend fun SplashViewModel.fetchRemoteConfig() {
    try {
        mutableFetchStatus.value = FetchStatus.Loading
        // Defaults go in before fetching so values are still available when the fetch fails.
        remoteConfig.setDefaultsAsync(FeatureFlags.flags).await()
        remoteConfig.fetchAndActivate().await()
        mutableFetchOutcome.value = FetchOutcome.Empty
    } catch (e: Exception) {
        mutableFetchOutcome.value = FetchOutcome.Failure(e)
    } finally {
        // Completed is set on success and failure alike.
        mutableFetchStatus.value = FetchStatus.Completed
    }
}
