/*
 * Binds a native ad to one recycler row: it finds the NativeAdView in the row layout and registers
 * the media, icon, headline, body, call-to-action and star-rating child views with it, then keeps
 * the container in adView for later binding.
 */
package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final NativeAdView adView;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The cast needs this id to be a NativeAdView in the row layout; if the id is missing,
        // findViewById returns null and the next call throws.
        NativeAdView adView = (NativeAdView) itemView.findViewById(R.id.unifiedNativeAdView_native_ad);
        adView.setMediaView((MediaView) itemView.findViewById(R.id.mediaView_native_ad_content));
        adView.setIconView(itemView.findViewById(R.id.imageView_native_ad_icon));
        adView.setHeadlineView(itemView.findViewById(R.id.textView_native_ad_headline));
        adView.setBodyView(itemView.findViewById(R.id.textView_native_ad_body));
        adView.setCallToActionView(itemView.findViewById(R.id.textView_native_ad_call_to_action));
        adView.setStarRatingView(itemView.findViewById(R.id.ratingBar_native_ad_stars));
        this.adView = adView;
    }
}
