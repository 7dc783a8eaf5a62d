/*
 * Expands three card counts into one ordered list of card event types and shows one icon row per
 * entry. The constructor fills the list once, with red cards first, then yellow-red, then yellow.
 * getItemCount reports the list's size, and each bind maps the entry at that position to a
 * drawable that it sets on the CardViewHolder.
 */
package app.stats.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.enums.EventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled only by the constructor; its order is the order the rows appear on screen.
     */
    public final List<EventType> eventTypes = new ArrayList();

    public CardAdapter(int yellowCardCount, int yellowRedCount, int redCardCount) {
        // RangesKt.until(0, n) gives n steps, and none when n is zero or negative. For example,
        // yellow 2, yellow-red 1 and red 1 give [REDCARD, YELLOWRED, YELLOWCARD, YELLOWCARD], an
        // item count of 4.
        Iterator it = RangesKt.until(0, redCardCount).iterator();
        while (it.hasNext()) {
            ((IntIterator) it).nextInt();
            this.eventTypes.add(EventType.REDCARD);
        }
        Iterator it2 = RangesKt.until(0, yellowRedCount).iterator();
        while (it2.hasNext()) {
            ((IntIterator) it2).nextInt();
            this.eventTypes.add(EventType.YELLOWRED);
        }
        Iterator it3 = RangesKt.until(0, yellowCardCount).iterator();
        while (it3.hasNext()) {
            ((IntIterator) it3).nextInt();
            this.eventTypes.add(EventType.YELLOWCARD);
        }
    }

    @Override
    public int getItemCount() {
        return this.eventTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int iconRes;
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        Intrinsics.checkNotNullParameter(cardViewHolder, "holder");
        // The icon is chosen by enum ordinal: 4 selects the yellow-card drawable, 5 the yellow-red
        // drawable, and every other ordinal falls through to the red-card drawable.
        int ordinal = this.eventTypes.get(position).ordinal();
        if (ordinal == 4) {
            iconRes = R.drawable.ic_yellowcard_12dp;
        } else if (ordinal != 5) {
            iconRes = R.drawable.ic_redcard_12dp;
        } else {
            iconRes = R.drawable.ic_yellowredcard_12dp;
        }
        cardViewHolder.setEventIcon(iconRes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_stats_card, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…tats_card, parent, false)");
        return new CardViewHolder(inflate);
    }
}
