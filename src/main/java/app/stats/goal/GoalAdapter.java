/*
 * Supplies a RecyclerView with a fixed number of identical goal rows. The count given at
 * construction is the item count, and each row inflates the same layout. Binding sets no data, so
 * a row's position never changes what it shows.
 */
package app.stats.goal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;

import kotlin.jvm.internal.Intrinsics;

public final class GoalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int count;

    public GoalAdapter(int count) {
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_stats_goal, viewGroup, false);
        // The one inflated view is passed as both the stored root view and the holder's item view.
        return new GoalViewHolder(inflate, inflate);
    }
}
