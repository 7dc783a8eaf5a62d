/*
 * Wraps one card row and lets the adapter change its icon by drawable resource id.
 */
package app.stats.card;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public CardViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    public final void setEventIcon(int iconRes) {
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ((ImageView) view.findViewById(R.id.imageView_item_list_stats_card)).setImageResource(iconRes);
    }
}
