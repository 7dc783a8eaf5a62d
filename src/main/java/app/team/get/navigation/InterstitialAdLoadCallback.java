package app.team.get.navigation;

import android.util.Log;

import com.quavalia.sports.app.scores.ui.team.get.TeamGetFragment;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Keeps the fragment's interstitial ad reference in sync with the latest load attempt.
 */
public final class InterstitialAdLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final TeamGetFragment fragment;

    // Called when the ad failed to load.
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("InterstitialAd", adError.getMessage());
        // A failed load clears any earlier ad, so a stale ad is never shown.
        fragment.interstitialAd = null;
    }

    // Called when the ad was loaded.
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The interstitialAd reference will be null until an ad is loaded.
        fragment.interstitialAd = interstitialAd;
    }

    public InterstitialAdLoadCallback(TeamGetFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
