package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Mobile Ads SDK's native ad (ad services are not rebuilt here); none is ever
 * loaded.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();
}
