package app.team.get.navigation;

import android.util.Log;

import com.quavalia.sports.app.scores.ui.team.get.TeamGetFragment;

import f.e.b.b.a.j_2;

/**
 * Keeps the fragment's interstitial ad reference in sync with the latest load attempt.
 */
public final class InterstitialAdLoadCallback extends f.e.b.b.a.v.b {
    public final TeamGetFragment fragment;

    // Called when the ad failed to load.
    @Override
    public void a(j_2 adError) {
        Log.d("InterstitialAd", adError.b_3);
        // A failed load clears any earlier ad, so a stale ad is never shown.
        fragment.interstitialAd = null;
    }

    // Called when the ad was loaded.
    @Override
    public void b(Object o) {
        f.e.b.b.a.v.a interstitialAd = (f.e.b.b.a.v.a) o;
        // The interstitialAd reference will be null until an ad is loaded.
        fragment.interstitialAd = interstitialAd;
    }

    public InterstitialAdLoadCallback(TeamGetFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
