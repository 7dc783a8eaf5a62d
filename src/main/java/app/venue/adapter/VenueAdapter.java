/*
 * RecyclerView adapter that shows venues with a name, an image and an optional capacity.
 * submitList diffs the held list against the new one with AppModelDiffCallback, replaces the
 * contents and dispatches the changes. onBindViewHolder reads rows from that same list. The venues
 * list is the adapter's only state, so changing it directly skips change notification.
 */
package app.venue.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.AppModelDiffCallback;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.Venue;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.ktx.Firebase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.storage.ktx.StorageKt;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VenueAdapter extends RecyclerView.Adapter<VenueViewHolder> {

    /**
     * Owned by the adapter; submitList copies the caller's items in rather than keeping the
     * caller's list.
     */
    public final List<Venue> venues = new ArrayList<>();

    @Override
    public int getItemCount() {
        return venues.size();
    }

    @Override
    public void onBindViewHolder(VenueViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Venue venue = venues.get(position);
        Intrinsics.checkNotNullParameter(venue, "venue");

        MaterialTextView nameView = holder.itemView.findViewById(R.id.textView_item_list_venue_name);
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.textView_item_list_venue_name");
        nameView.setText(venue.name);

        // Typed as Object so Glide can receive either the venue's own path or a Storage reference.
        Object imagePath = venue.imagePath;
        if (imagePath == null) {
            // Venues without their own picture fall back to a shared image in Firebase Storage
            imagePath = StorageKt.getStorage(Firebase.INSTANCE).getReference("/empties/fixtures/img_background.jpg");
            Intrinsics.checkNotNullExpressionValue(imagePath, "Firebase.storage.getRefe…s.EMPTY_VENUE_IMAGE_PATH)");
        }

        // Caches both source and resized images on disk, shows a thumbnail at 20 percent size
        // first, and requests a 500 by 500 pixel image.
        Glide.with(holder.itemView.getContext())
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.2f)
                .override(500)
                .into((ImageView) holder.itemView.findViewById(R.id.imageView_item_list_venue_image));

        // Visibility is set in both branches because a recycled row may still be GONE from an
        // earlier venue.
        if (venue.capacity != null) {
            MaterialTextView capacityView = holder.itemView.findViewById(R.id.textView_item_list_venue_capacity);
            Intrinsics.checkNotNullExpressionValue(capacityView, "itemView.textView_item_list_venue_capacity");
            capacityView.setVisibility(View.VISIBLE);

            MaterialTextView capacityTextView = holder.itemView.findViewById(R.id.textView_item_list_venue_capacity);
            Intrinsics.checkNotNullExpressionValue(capacityTextView, "itemView.textView_item_list_venue_capacity");
            // Formats with the default locale's grouping, so 50000 becomes 50,000 in an English
            // locale, before filling capacity_placeholder.
            capacityTextView.setText(holder.itemView.getContext().getString(R.string.capacity_placeholder,
                    NumberFormat.getNumberInstance().format(venue.capacity)));
        } else {
            MaterialTextView capacityView = holder.itemView.findViewById(R.id.textView_item_list_venue_capacity);
            Intrinsics.checkNotNullExpressionValue(capacityView, "itemView.textView_item_list_venue_capacity");
            capacityView.setVisibility(View.GONE);
        }
    }

    @Override
    public VenueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_venue, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…ist_venue, parent, false)");
        return new VenueViewHolder(view);
    }

    public final void submitList(List<Venue> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // The diff is computed before the list is cleared, because the callback reads this.venues
        // while calculating.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AppModelDiffCallback(this.venues, newItems));
        Intrinsics.checkNotNullExpressionValue(diffResult, "DiffUtil.calculateDiff(diffCallback)");
        venues.clear();
        venues.addAll(newItems);
        // Dispatching after the swap means the counts RecyclerView queries already match the new
        // list.
        diffResult.dispatchUpdatesTo(this);
    }
}
