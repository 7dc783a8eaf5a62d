package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Mobile Ads SDK's native ad options (ad services are not rebuilt here).
 */
public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
