package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK (ad services are not rebuilt here): a request carries nothing,
 * and every load made with it ends in "no fill".
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
