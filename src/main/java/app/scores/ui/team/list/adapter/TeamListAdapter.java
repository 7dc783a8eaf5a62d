/*
 * Shows team rows and header rows in a RecyclerView. submitList diffs the new models against the
 * held list and swaps them in; getItemViewType maps each model to a row type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. A tap on a team row goes through
 * the TeamClickHandler set on each bind and the TeamViewHolder to the OnTeamClickListener given to
 * the adapter.
 */
package app.scores.ui.team.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.AppModelDiffCallback;
import app.ui.helpers.StringHelpers;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.AppModel;
import com.quavalia.sports.data.models.FifaRanking;
import com.quavalia.sports.data.models.Team;
import com.quavalia.sports.data.models.TeamHeader;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TeamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter and changed in place by submitList; it is empty until the first
     * submission.
     */
    public final List<AppModel> items;
    public final OnTeamClickListener listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Team rows use view type 4669, header rows 4668
    @Override
    public int getItemViewType(int position) {
        // Any model that is not a Team gets the header type, not only TeamHeader.
        return this.items.get(position) instanceof Team ? 4669 : 4668;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // False at the start of each bind and set only by the branch that runs.
        boolean visible = false;
        AppModel appModel = this.items.get(position);
        if (appModel instanceof Team) {
            // The cast holds because onCreateViewHolder built this holder from the position's view
            // type.
            TeamViewHolder teamViewHolder = (TeamViewHolder) holder;
            Team team = (Team) appModel;
            View view = teamViewHolder.itemView;
            // A fresh handler on each bind, so a recycled row reports the team it now shows.
            view.setOnClickListener(new TeamClickHandler(teamViewHolder, team));
            TextView textView = (TextView) view.findViewById(R.id.textView_ite_list_team_name);
            textView.setText(team.name);
            // The logo request uses all disk caching, a thumbnail at 0.2 of full size, and a 100
            // by 100 pixel target.
            RequestBuilder<?> requestBuilder = StringHelpers.getRequestManager(teamViewHolder.itemView, "itemView").load(team.logoPath).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.2f).override(100);
            View view2 = teamViewHolder.itemView;
            requestBuilder.into((ImageView) view2.findViewById(R.id.imageView_item_list_team_logo));
            View view3 = teamViewHolder.itemView;
            TextView textView2 = (TextView) view3.findViewById(R.id.textView_item_list_team_ranking);
            if (team.fifaRanking != null) {
                visible = true;
            }
            // Gone views take no space.
            textView2.setVisibility(visible ? View.VISIBLE : View.GONE);
            View view4 = teamViewHolder.itemView;
            TextView textView3 = (TextView) view4.findViewById(R.id.textView_item_list_team_ranking);
            FifaRanking fifaRanking = team.fifaRanking;
            // With no ranking this writes the text null, which stays hidden because the view was
            // set GONE above.
            textView3.setText(String.valueOf(fifaRanking != null ? fifaRanking.position : null));
            View view5 = teamViewHolder.itemView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) view5.findViewById(R.id.imageView_item_list_team_favorite);
            // A null isFavorite counts as not favorite.
            appCompatImageView.setVisibility(Objects.equals(team.isFavorite, Boolean.TRUE) ? View.VISIBLE : View.GONE);
        } else if (appModel instanceof TeamHeader) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            boolean showFifaRanking = ((TeamHeader) appModel).showFifaRanking;
            View view6 = headerViewHolder.itemView;
            ImageView imageView = (ImageView) view6.findViewById(R.id.imageView_national_team);
            if (showFifaRanking) {
                visible = true;
            }
            imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every other view type gets a team row, which matches the Team case in getItemViewType.
        if (viewType == 4668) {
            View inflate = inflater.inflate(R.layout.item_list_team_header, parent, false);
            return new HeaderViewHolder(inflate);
        }
        View inflate2 = inflater.inflate(R.layout.item_list_team, parent, false);
        return new TeamViewHolder(inflate2, this.listener);
    }

    public final void submitList(List<? extends AppModel> newItems) {
        // calculateDiff runs synchronously against the current items, so it must come before clear
        // and addAll; after them, items would already equal newItems.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AppModelDiffCallback(this.items, newItems));
        this.items.clear();
        this.items.addAll(newItems);
        // Dispatched after the swap so the notifications agree with the new item count.
        diffResult.dispatchUpdatesTo(this);
    }

    public TeamListAdapter(OnTeamClickListener onTeamClickListener) {
        this.listener = onTeamClickListener;
        this.items = new ArrayList<>();
    }
}
