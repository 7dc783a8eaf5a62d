package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad listener (ad services are not rebuilt here).
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
