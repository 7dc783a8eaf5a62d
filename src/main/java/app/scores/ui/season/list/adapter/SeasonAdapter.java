/*
 * Shows seasons in a RecyclerView, one card per season, with the card whose id equals the given
 * current season id drawn as checked. Each row is inflated from the season item layout, filled in
 * on bind, and given a SeasonClickHandler that passes a tap to the listener held here. The list
 * and the current id are fixed at construction, so new data needs a new adapter.
 */
package app.scores.ui.season.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.Season;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SeasonAdapter extends RecyclerView.Adapter<SeasonViewHolder> {
    public final List<Season> seasons;
    public final long currentSeasonId;
    public final SeasonClickListener listener;

    public SeasonAdapter(@NotNull List<Season> seasons, long currentSeasonId,
                         @NotNull SeasonClickListener listener) {
        this.seasons = seasons;
        this.currentSeasonId = currentSeasonId;
        this.listener = listener;
    }

    @Override
    @NotNull
    public SeasonViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_season, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026st_season, parent, false)");
        return new SeasonViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull SeasonViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Season season = seasons.get(position);
        long currentSeasonId = this.currentSeasonId;
        Intrinsics.checkNotNullParameter(season, "season");
        MaterialTextView textView = holder.itemView.findViewById(R.id.textView_item_list_season);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.textView_item_list_season");
        textView.setText(season.name);
        MaterialCardView materialCardView = holder.itemView
                .findViewById(R.id.materialCardView_item_list_season);
        Intrinsics.checkNotNullExpressionValue(materialCardView,
                "itemView.materialCardView_item_list_season");
        // Set on every bind, true or false, so a recycled card does not keep the checked state of
        // the season it showed before.
        materialCardView.setChecked(season.id == currentSeasonId);
        // A new handler on each bind ties the click to the season this recycled holder now shows.
        holder.itemView.setOnClickListener(new SeasonClickHandler(this, season));
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }
}
