/*
 * Minimal view holder that only wraps a trophy row's root view; the adapter looks up child views
 * on each bind.
 */
package app.trophy.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TrophyViewHolder extends RecyclerView.ViewHolder {
    public TrophyViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
