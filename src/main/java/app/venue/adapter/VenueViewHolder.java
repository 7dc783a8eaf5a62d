/*
 * Plain holder for one venue row; the adapter looks up child views on itemView at bind time.
 */
package app.venue.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class VenueViewHolder extends RecyclerView.ViewHolder {
    public VenueViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
