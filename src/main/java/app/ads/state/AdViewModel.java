package app.ads.state;

import androidx.lifecycle.LiveData;

import h.q.a0;
import h.q.s;

/**
 * Holds the ad loader and publishes ad results and ad events.
 */
public final class AdViewModel extends a0 {
    public f.e.b.b.a.c adLoader;
    public final s<AdResult> mutableResult = new s<>();
    /**
     * Observers get the read-only view of the same holder that mutableResult writes to.
     */
    public final LiveData<AdResult> result = mutableResult;
    public final s<AdEvent> mutableEvents = new s<>();
}
