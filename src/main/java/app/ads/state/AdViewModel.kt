/*
 * Loads one native ad from a caller-supplied AdLoader.Builder and publishes the outcome through
 * LiveData. load posts a Dismiss event, attaches a loaded-ad callback and a failure listener to
 * the builder, stores the built loader in adLoader, and only then requests the ad. Success and
 * failure each post a Show event followed by a result. postValue lets the SDK callbacks run on any
 * thread.
 */
package app.ads.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdViewModel : ViewModel() {
    /**
     * Assigned in load before loadAd is called, so the loaded-ad callback can read it; reading it
     * before any load throws UninitializedPropertyAccessException.
     */
    lateinit var adLoader: AdLoader
    val mutableResult = MutableLiveData<AdResult>()
    val result: LiveData<AdResult> = mutableResult
    val mutableEvents = MutableLiveData<AdEvent>()

    fun load(builder: AdLoader.Builder) {
        mutableEvents.postValue(AdEvent.Dismiss.INSTANCE)
        builder.forNativeAd(object : NativeAd.OnNativeAdLoadedListener {

            override fun onNativeAdLoaded(ad: NativeAd) {
                with(this@AdViewModel) {
                    // Show the ad, unless the AdLoader is still loading.
                    val isLoadingFinished = !adLoader.isLoading

                    // While the loader still reports loading, the ad is dropped with no event or
                    // result posted.
                    if (isLoadingFinished) {
                        mutableEvents.postValue(AdEvent.Show.INSTANCE)
                        mutableResult.postValue(AdResult.Success(ad))
                    }
                }
            }
        })
        val adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mutableEvents.postValue(AdEvent.Show.INSTANCE)
                // The message embeds the LoadAdError's string form.
                val ex = Exception("Ad failed to load with error code: $loadAdError")
                mutableResult.postValue(AdResult.Failure(ex))
            }

        }
        builder.withAdListener(adListener)

        val adOptions = NativeAdOptions.Builder().build()
        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.build()
        this.adLoader = adLoader
        val adRequest = AdRequest.Builder().run {
            val hashedDeviceId = "YOUR_HASHED_TEST_DEVICE_ID"
            // Add the hashed device ID to the request.
            addTestDevice(hashedDeviceId)
            build()
        }

        adLoader.loadAd(adRequest)
    }
}
