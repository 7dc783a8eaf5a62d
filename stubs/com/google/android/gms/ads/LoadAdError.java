package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Mobile Ads SDK's load error (ad services are not rebuilt here). Every load of
 * the stand-in ends in {@link #noFill()}, told on the main thread as the SDK does.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    static void later(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
