package com.quavalia.sports.data.ui.splash.viewmodel

import android.os.Bundle
import com.quavalia.sports.data.navigation.bundleToNotificationData
import app.splash.state.NotificationResult
import app.splash.state.SplashState
import kotlinx.coroutines.delay

suspend fun SplashViewModel.fetchNotificationData(bundle: Bundle?) {
    try {
        mutableSplashState.value = SplashState.Loading
        delay(200)
        // A null bundle yields Empty, not Error.
        val data = bundle?.bundleToNotificationData()
        mutableNotificationResult.value = data?.let {
            NotificationResult.Data(data)
        } ?: NotificationResult.Empty
    } catch (e: Exception) {
        mutableNotificationResult.value = NotificationResult.Error(e)
    } finally {
        // Reset to Idle even when parsing throws, so the splash never stays in Loading.
        mutableSplashState.value = SplashState.Idle
    }
}
