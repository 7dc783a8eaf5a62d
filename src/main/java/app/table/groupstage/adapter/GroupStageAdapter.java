/*
 * Shows group-stage standings as one list that mixes group header rows and team rows. The items
 * list drives every step: getItemViewType tags each entry as a team or a header, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills team rows with
 * name, logo, statistics, form, ranking and standing badge, and fills header rows with their
 * description. New data arrives only through updateGroupStageList, which diffs against the current
 * items before replacing them. The listener given to the constructor goes to every team holder,
 * and a tap reports the bound Team to it.
 */
package app.table.groupstage.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.AppModel;
import com.quavalia.sports.data.models.Team;
import com.quavalia.sports.data.models.TeamHeader;
import com.quavalia.sports.data.models.enums.StandingResultType;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.glide.AppModelDiffCallback;
import app.scores.ui.team.list.adapter.OnTeamClickListener;
import app.standing.form.adapter.StandingFormAdapter;
import app.ui.helpers.StringHelpers;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupStageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by every TeamViewHolder this adapter creates; TeamClickListener reaches it through
     * the holder.
     */
    public final OnTeamClickListener listener;
    /**
     * Backing list owned by the adapter; updateGroupStageList replaces its contents in place and
     * never reassigns it.
     */
    public final List<AppModel> items;

    public GroupStageAdapter(OnTeamClickListener teamListInteractionListener) {
        Intrinsics.checkNotNullParameter(teamListInteractionListener, "teamListInteractionListener");
        this.listener = teamListInteractionListener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // View types: 9846 for team rows, 9847 for group headers
    @Override
    public int getItemViewType(int position) {
        // Anything that is not a Team, a TeamHeader included, gets the header type.
        return this.items.get(position) instanceof Team ? 9846 : 9847;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        AppModel appModel = this.items.get(position);
        // Branches on the item's class, not on the holder's view type; an item that is neither
        // Team nor TeamHeader gets a header holder with nothing bound to it.
        if (appModel instanceof Team) {
            TeamViewHolder teamViewHolder = (TeamViewHolder) holder;
            Team team = (Team) appModel;
            Intrinsics.checkNotNullParameter(team, "team");
            // A new listener is set on every bind, so a recycled row reports the team it now shows
            // rather than the one it held before.
            teamViewHolder.itemView.setOnClickListener(new TeamClickListener(teamViewHolder, team));
            View view = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.textView_item_list_group_stage_team_name);
            Intrinsics.checkNotNullExpressionValue(materialTextView, "itemView.textView_item_list_group_stage_team_name");
            materialTextView.setText(team.name);
            View view2 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            // Only an explicit Boolean.TRUE adds the favourite icon on the right of the name.
            // False or null passes 0, which clears that drawable, so a recycled row drops an icon
            // left from an earlier team.
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, Intrinsics.areEqual(team.isFavorite, Boolean.TRUE) ? R.drawable.ic_baseline_favorite_12 : 0, 0);
            // Glide loads the logo with DiskCacheStrategy.ALL, so both source data and decoded
            // results are cached on disk. A thumbnail at 20 percent of full size shows first, and
            // the target size is 100 by 100 pixels.
            RequestBuilder<?> requestBuilder = StringHelpers.getRequestManager(view2, "itemView").load(team.logoPath).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.2f).override(100);
            View view3 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "itemView");
            requestBuilder.into((AppCompatImageView) view3.findViewById(R.id.imageView_item_list_group_stage_team_logo));
            Long pointsValue = team.points;
            int lostCount = 0;
            // Each nullable Long statistic falls back to 0 when null and is narrowed to int; for
            // example, null points show "0" and points of 7 show "7".
            int points = pointsValue != null ? (int) pointsValue.longValue() : 0;
            View view4 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view4, "itemView");
            MaterialTextView materialTextView2 = (MaterialTextView) view4.findViewById(R.id.textView_item_list_group_stage_team_points);
            Intrinsics.checkNotNullExpressionValue(materialTextView2, "itemView.textView_item_l\u2026t_group_stage_team_points");
            materialTextView2.setText(String.valueOf(points));
            Long wonValue = team.won;
            int won = wonValue != null ? (int) wonValue.longValue() : 0;
            View view5 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view5, "itemView");
            MaterialTextView materialTextView3 = (MaterialTextView) view5.findViewById(R.id.textView_item_list_group_stage_team_won);
            Intrinsics.checkNotNullExpressionValue(materialTextView3, "itemView.textView_item_list_group_stage_team_won");
            materialTextView3.setText(String.valueOf(won));
            Long drawValue = team.draw;
            int draw = drawValue != null ? (int) drawValue.longValue() : 0;
            View view6 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view6, "itemView");
            MaterialTextView materialTextView4 = (MaterialTextView) view6.findViewById(R.id.textView_item_list_group_stage_team_draw);
            Intrinsics.checkNotNullExpressionValue(materialTextView4, "itemView.textView_item_list_group_stage_team_draw");
            materialTextView4.setText(String.valueOf(draw));
            Long lostValue = team.lost;
            // lostCount was set to 0 above, so the same null fallback applies here without a
            // ternary.
            if (lostValue != null) {
                lostCount = (int) lostValue.longValue();
            }
            View view7 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view7, "itemView");
            MaterialTextView materialTextView5 = (MaterialTextView) view7.findViewById(R.id.textView_item_list_group_stage_team_lost);
            Intrinsics.checkNotNullExpressionValue(materialTextView5, "itemView.textView_item_list_group_stage_team_lost");
            materialTextView5.setText(String.valueOf(lostCount));
            View view8 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view8, "itemView");
            RecyclerView recyclerView = (RecyclerView) view8.findViewById(R.id.recyclerView_item_list_group_stage_team_result_form);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "itemView.recyclerView_it\u2026up_stage_team_result_form");
            // A new form adapter is built from this team's result form on each bind, replacing
            // whatever a recycled row displayed.
            recyclerView.setAdapter(new StandingFormAdapter(team.resultForm));
            View view9 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view9, "itemView");
            ((MaterialTextView) view9.findViewById(R.id.textView_item_list_group_stage_team_ranking)).setCompoundDrawablesWithIntrinsicBounds(0, team.rankingChange.getIconRes(), 0, 0);
            View view10 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view10, "itemView");
            MaterialTextView materialTextView6 = (MaterialTextView) view10.findViewById(R.id.textView_item_list_group_stage_team_ranking);
            Intrinsics.checkNotNullExpressionValue(materialTextView6, "itemView.textView_item_l\u2026_group_stage_team_ranking");
            materialTextView6.setText(String.valueOf(team.ranking));
            View view11 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view11, "itemView");
            MaterialCardView materialCardView = (MaterialCardView) view11.findViewById(R.id.materialCardView_item_list_group_stage_result_standing);
            Intrinsics.checkNotNullExpressionValue(materialCardView, "itemView.materialCardVie…oup_stage_result_standing");
            // The standing badge is hidden (GONE) for UNKNOWN but still colored and titled
            // below, so UNKNOWN must still supply color and title resources.
            materialCardView.setVisibility(team.standingResult != StandingResultType.UNKNOWN ? View.VISIBLE : View.GONE);
            // One colour resource feeds two targets: a ColorStateList for the badge card's
            // background and a single resolved colour for the strip view below.
            ColorStateList standingColors = ContextCompat.getColorStateList(view11.getContext(), team.standingResult.getColorRes());
            View view12 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view12, "itemView");
            ((MaterialCardView) view12.findViewById(R.id.materialCardView_item_list_group_stage_result_standing)).setCardBackgroundColor(standingColors);
            int standingColor = ContextCompat.getColor(view12.getContext(), team.standingResult.getColorRes());
            View view13 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view13, "itemView");
            // Unlike the badge card, this view's visibility is not changed here, so it is coloured
            // for every standing result, UNKNOWN included.
            view13.findViewById(R.id.view_item_list_group_stage_team_result_standing_color).setBackgroundColor(standingColor);
            View view14 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view14, "itemView");
            MaterialTextView materialTextView7 = (MaterialTextView) view14.findViewById(R.id.textView_item_list_group_stage_team_result_standing);
            Intrinsics.checkNotNullExpressionValue(materialTextView7, "itemView.textView_item_l…tage_team_result_standing");
            View view15 = teamViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view15, "itemView");
            // The badge title is resolved from the standing result's string resource through the
            // row's context.
            materialTextView7.setText(view15.getContext().getString(team.standingResult.getLabelRes()));
        } else if (appModel instanceof TeamHeader) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            TeamHeader teamHeader = (TeamHeader) appModel;
            Intrinsics.checkNotNullParameter(teamHeader, "teamHeader");
            View view16 = headerViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view16, "itemView");
            TextView textView = (TextView) view16.findViewById(R.id.textView_item_list_group_stage_name);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.textView_item_list_group_stage_name");
            // Header rows show only their description and get no click listener.
            textView.setText(teamHeader.description);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Any view type other than the team type gets the header layout, which matches the
        // fallback in getItemViewType.
        if (viewType != 9846) {
            View headerView = inflater.inflate(R.layout.item_list_group_stage, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(headerView, "inflater.inflate(R.layou…oup_stage, parent, false)");
            return new HeaderViewHolder(headerView);
        }
        View teamView = inflater.inflate(R.layout.item_list_group_stage_team, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(teamView, "inflater.inflate(R.layou…tage_team, parent, false)");
        // The adapter's listener goes into each team holder so that the per-row TeamClickListener
        // can reach it.
        return new TeamViewHolder(teamView, this.listener);
    }

    /**
     * Replaces the list contents and sends animated change notifications; AppModelDiffCallback
     * decides which old and new entries count as the same item or the same content.
     */
    public final void updateGroupStageList(List<? extends AppModel> list) {
        Intrinsics.checkNotNullParameter(list, "newGroupStageList");
        // The diff must run while items still holds the old entries, since the callback compares
        // that list with the new one.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AppModelDiffCallback(this.items, list));
        Intrinsics.checkNotNullExpressionValue(diffResult, "DiffUtil.calculateDiff(diffCallback)");
        this.items.clear();
        this.items.addAll(list);
        // Dispatch comes after the contents are swapped, so that when RecyclerView rebinds, the
        // adapter already reports the new list and its new size.
        diffResult.dispatchUpdatesTo(this);
    }
}
