package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's full-screen callback (ad services are not rebuilt here).
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
