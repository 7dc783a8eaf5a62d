package app.splash.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.splash.result.FetchOutcome;
import app.splash.result.FetchStatus;
import app.splash.state.NotificationResult;
import app.splash.state.SplashState;
import app.subscription.state.PendingState;
import app.subscription.state.SubscriptionState;

import f.e.d.c0.i_2;

import k.h.b.g_2;

/**
 * Holds the splash screen state. Each mutable LiveData is written inside the view model and
 * exposed read-only through its paired LiveData field.
 */
public final class SplashViewModel extends ViewModel {
    public final SharedPreferences preferences;

    public final i_2 remoteConfig;

    public final MutableLiveData<NotificationResult> mutableNotificationResult;

    public final LiveData<NotificationResult> notificationResult;

    public final MutableLiveData<SplashState> mutableSplashState;

    public final LiveData<SplashState> splashState;

    public final MutableLiveData<FetchOutcome> mutableFetchOutcome;

    public final LiveData<FetchOutcome> fetchOutcome;

    public final MutableLiveData<FetchStatus> mutableFetchStatus;

    public final LiveData<FetchStatus> fetchStatus;

    public final MutableLiveData<SubscriptionState> mutableConfigResult;

    public final LiveData<SubscriptionState> configResult;

    public final MutableLiveData<PendingState> mutableRemoteConfigState;

    public final LiveData<PendingState> remoteConfigState;

    public SplashViewModel(SharedPreferences preferences, i_2 remoteConfig) {
        // Both dependencies must be non-null, or construction throws.
        g_2.e(preferences, "preferences");
        g_2.e(remoteConfig, "remoteConfig");
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;

        // One local is reused for every pair, so each mutable field and its public view are the
        // same object. Keep each pair on the same new instance when editing.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableNotificationResult = mutableLiveData;
        this.notificationResult = mutableLiveData;

        mutableLiveData = new MutableLiveData();
        this.mutableSplashState = mutableLiveData;
        this.splashState = mutableLiveData;

        mutableLiveData = new MutableLiveData();
        this.mutableFetchOutcome = mutableLiveData;
        this.fetchOutcome = mutableLiveData;

        mutableLiveData = new MutableLiveData();
        this.mutableFetchStatus = mutableLiveData;
        this.fetchStatus = mutableLiveData;

        mutableLiveData = new MutableLiveData();
        this.mutableConfigResult = mutableLiveData;
        this.configResult = mutableLiveData;

        mutableLiveData = new MutableLiveData();
        this.mutableRemoteConfigState = mutableLiveData;
        this.remoteConfigState = mutableLiveData;
    }
}
