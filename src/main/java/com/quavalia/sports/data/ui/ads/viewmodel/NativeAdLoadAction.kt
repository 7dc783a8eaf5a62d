package com.quavalia.sports.data.ui.ads.viewmodel

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class NativeAdLoadAction(
    private val viewModel: NativeAdViewModel,
    private val builder: AdLoader.Builder
) : () -> Unit {

    override fun invoke() {
        // Dismiss is posted before the loader is built, so observers get it ahead of any Show from
        // this load.
        viewModel.mutableEvents.postValue(AdEvent.Dismiss)
        builder.forNativeAd(object : NativeAd.OnNativeAdLoadedListener {

            override fun onNativeAdLoaded(ad: NativeAd) {
                with(viewModel) {
                    // Show the ad, unless the AdLoader is still loading.
                    val isLoadingFinished = !adLoader.isLoading

                    if (isLoadingFinished) {
                        mutableEvents.postValue(AdEvent.Show)
                        mutableResult.postValue(AdResult.Success(ad))
                    }
                }
            }
        })
        val adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Show is also posted on failure, so observers leave the dismissed state whether
                // or not an ad arrives.
                viewModel.mutableEvents.postValue(AdEvent.Show)
                val ex = Exception("Ad failed to load with error code: $loadAdError")
                viewModel.mutableResult.postValue(AdResult.Failure(ex))
            }

        }
        // The listener and options must be set on the builder before build(), because the built
        // loader keeps them.
        builder.withAdListener(adListener)

        val adOptions = NativeAdOptions.Builder().build()
        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.build()
        // This is stored before loadAd, so onNativeAdLoaded reads isLoading from this same loader.
        viewModel.adLoader = adLoader
        val adRequest = AdRequest.Builder().run {
            val hashedDeviceId = "YOUR_HASHED_TEST_DEVICE_ID"
            // Add the hashed device ID to the request.
            addTestDevice(hashedDeviceId)
            build()
        }

        viewModel.adLoader.loadAd(adRequest)
    }
}
