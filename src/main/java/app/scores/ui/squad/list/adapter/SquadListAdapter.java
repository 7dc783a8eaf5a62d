/*
 * Shows one squad list in a RecyclerView, where the adapter's squadType decides, for every row,
 * whether it is drawn as a lineup, bench or sidelined player. getItemViewType turns the squadType
 * ordinal into a view type, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder fills that holder from the SquadMember at the position, switching on the same
 * ordinal so each cast meets the holder that was created. The list starts empty and changes only
 * through updatePlayers, which diffs the old rows against the new before swapping the contents.
 */
package app.scores.ui.squad.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.SquadMember;
import com.quavalia.sports.data.models.enums.SquadType;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.glide.AppModelDiffCallback;
import app.playerlist.adapter.PlayerClickListener;
import app.lineup.adapter.LineupClickListener;
import app.lineup.adapter.LineupViewHolder;
import app.scores.ui.squad.sidelined.SidelinedClickListener;
import app.scores.ui.squad.sidelined.SidelinedViewHolder;
import app.stats.card.CardAdapter;
import app.stats.goal.GoalAdapter;
import app.ui.helpers.StringHelpers;
import app.ui.squad.holder.SquadClickListener;
import app.ui.squad.holder.SquadViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SquadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed for the adapter's life, and getItemViewType ignores position, so all rows share one
     * layout; lineup, bench and sidelined players each need their own adapter instance.
     */
    public final SquadType squadType;
    /**
     * Passed into every holder created here, so a click on any row reaches this one handler.
     */
    public final PlayerClickListener listener;
    /**
     * Owned and changed only by updatePlayers; it starts empty, so the list shows no rows until
     * the first update.
     */
    public final List<SquadMember> players;

    public SquadListAdapter(SquadType squadType, PlayerClickListener listener) {
        this.squadType = squadType;
        this.listener = listener;

        this.players = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // The row count follows players, which updatePlayers swaps before it dispatches the diff,
        // so counts read during the notifications already match the new list.
        return players.size();
    }

    /**
     * View types: 4578 lineup, 4579 bench, 4580 sidelined.
     */
    @Override
    public int getItemViewType(int position) {
        // Position plays no part: ordinal 0 gives 4578, ordinal 1 gives 4579, and any other
        // ordinal falls through to 4580.
        switch (squadType.ordinal()) {
            case 0:
                return 4578;
            case 1:
                return 4579;
        }
        return 4580;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 4579 builds a SquadViewHolder and 4578 a LineupViewHolder; 4580 and any unlisted value
        // land in default and get the sidelined layout. Inflating with attachToRoot false lets the
        // parent supply layout params while RecyclerView attaches the view itself.
        switch (viewType) {
            case 4579: {
                View view = inflater.inflate(R.layout.item_list_bench, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026ist_bench, parent, false)");
                PlayerClickListener playerClickListener = this.listener;
                holder = new SquadViewHolder(view, playerClickListener);
                break;
            }
            case 4578: {
                View view2 = inflater.inflate(R.layout.item_list_lineup, parent, false);
                Intrinsics.checkNotNullExpressionValue(view2, "inflater.inflate(R.layou\u2026st_lineup, parent, false)");
                PlayerClickListener playerClickListener2 = this.listener;
                holder = new LineupViewHolder(view2, playerClickListener2);
                break;
            }
            default: {
                View view3 = inflater.inflate(R.layout.item_list_sidelined, parent, false);
                Intrinsics.checkNotNullExpressionValue(view3, "inflater.inflate(R.layou\u2026sidelined, parent, false)");
                PlayerClickListener playerClickListener3 = this.listener;
                holder = new SidelinedViewHolder(view3, playerClickListener3);
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position is an index into players, valid from 0 to size minus 1.
        SquadMember squadMember = this.players.get(position);

        // This switches on squadType again rather than on the holder's class. It agrees with
        // onCreateViewHolder only because getItemViewType derived the view type from the same
        // ordinal, which is what keeps the casts below valid.
        switch (squadType.ordinal()) {
            case 0:
                LineupViewHolder lineupViewHolder = (LineupViewHolder) holder;
                // Lineup rows take clicks on their inner ConstraintLayout rather than on itemView.
                // The new LineupClickListener carries this bind's holder and member and replaces
                // any listener left from an earlier bind of the recycled view.
                Intrinsics.checkNotNullParameter(squadMember, "squadMember");
                ((ConstraintLayout) lineupViewHolder.itemView.findViewById(R.id.constraintLayout_item_list_lineup)).setOnClickListener(new LineupClickListener(lineupViewHolder, squadMember));

                TextView textView_list_lineup_name = lineupViewHolder.itemView.findViewById(R.id.textView_list_lineup_name);
                Intrinsics.checkNotNullExpressionValue(textView_list_lineup_name, "itemView.textView_list_lineup_name");
                // The following line puts the substitution type's icon to the left of the name;
                // the zeros leave the top, right and bottom without drawables.
                textView_list_lineup_name.setText(squadMember.playerName);

                ((TextView) lineupViewHolder.itemView.findViewById(R.id.textView_list_lineup_name)).setCompoundDrawablesWithIntrinsicBounds(squadMember.substitutionType.getIconRes(), 0, 0, 0);
                // The image is cached on disk as both the original and the resized copy, requested
                // at 100 by 100 pixels, shown first as a thumbnail at 0.2 of that size, with a
                // person placeholder until loading finishes.
                StringHelpers.getRequestManager(lineupViewHolder.itemView, "itemView").load(squadMember.playerImagePath).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).override(100).thumbnail(0.2f).placeholder(R.drawable.ic_baseline_person_24).into((ImageView) lineupViewHolder.itemView.findViewById(R.id.imageView_list_lineup_image_path));

                RecyclerView recyclerView_list_lineup_stats_goals = lineupViewHolder.itemView.findViewById(R.id.recyclerView_list_lineup_stats_goals);
                Intrinsics.checkNotNullExpressionValue(recyclerView_list_lineup_stats_goals, "itemView.recyclerView_list_lineup_stats_goals");
                Long l = squadMember.statsGoalsScored;
                // A null goal count becomes 0, and a long is narrowed to int. A fresh GoalAdapter
                // is set on every bind, so a recycled row never keeps the previous player's goals.
                recyclerView_list_lineup_stats_goals.setAdapter(new GoalAdapter(l != null ? (int) l.longValue() : 0));

                RecyclerView recyclerView_list_lineup_stats_cards = lineupViewHolder.itemView.findViewById(R.id.recyclerView_list_lineup_stats_cards);
                Intrinsics.checkNotNullExpressionValue(recyclerView_list_lineup_stats_cards, "itemView.recyclerView_list_lineup_stats_cards");
                Long l3 = squadMember.statsCardsYellow;
                Long l4 = l3;

                // Yellow, yellow-red and red counts each default to 0 when null and go to
                // CardAdapter in that order; for example null, 1, null gives CardAdapter(0, 1, 0).
                int i = l3 != null ? (int) l4.longValue() : 0;
                Long l5 = squadMember.statsCardsYellowred;
                Long l6 = l5;

                int i2 = l5 != null ? (int) l6.longValue() : 0;
                int i3 = i2;
                Long l7 = squadMember.statsCardsRed;
                Long l8 = l7;

                recyclerView_list_lineup_stats_cards.setAdapter(new CardAdapter(i, i3, l7 != null ? (int) l8.longValue() : 0));


                ImageView imageView_item_list_lineup_captain = (ImageView) lineupViewHolder.itemView.findViewById(R.id.imageView_item_list_lineup_captain);
                Intrinsics.checkNotNullExpressionValue(imageView_item_list_lineup_captain, "itemView.imageView_item_list_lineup_captain");

                Boolean bool = squadMember.captain;

                // A null captain flag counts as false; GONE means non-captains
                // take no space.
                imageView_item_list_lineup_captain.setVisibility((bool != null ? bool.booleanValue() : false) ? View.VISIBLE : View.GONE);
                return;

            case 1:
                SquadViewHolder squadViewHolder = (SquadViewHolder) holder;
                Intrinsics.checkNotNullParameter(squadMember, "squadMember");
                // Bench rows take clicks on the whole itemView, through SquadClickListener.
                squadViewHolder.itemView.setOnClickListener(new SquadClickListener(squadViewHolder, squadMember));

                TextView textView_list_player_bench_name = squadViewHolder.itemView.findViewById(R.id.textView_list_player_bench_name);
                Intrinsics.checkNotNullExpressionValue(textView_list_player_bench_name, "itemView.textView_list_player_bench_name");
                textView_list_player_bench_name.setText(squadMember.playerName);

                ((TextView) squadViewHolder.itemView.findViewById(R.id.textView_list_player_bench_name)).setCompoundDrawablesWithIntrinsicBounds(squadMember.substitutionType.getIconRes(), 0, 0, 0);
                // This is the same image request as for lineup rows: full disk caching, a 100
                // pixel override, a 0.2 thumbnail and a person placeholder.
                StringHelpers.getRequestManager(squadViewHolder.itemView, "itemView").load(squadMember.playerImagePath).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).override(100).thumbnail(0.2f).placeholder(R.drawable.ic_baseline_person_24).into((ImageView) squadViewHolder.itemView.findViewById(R.id.imageView_list_player_bench_image_path));

                RecyclerView recyclerView_list_bench_stats_goals = squadViewHolder.itemView.findViewById(R.id.recyclerView_list_bench_stats_goals);
                Intrinsics.checkNotNullExpressionValue(recyclerView_list_bench_stats_goals, "itemView.recyclerView_list_bench_stats_goals");
                Long l9 = squadMember.statsGoalsScored;
                recyclerView_list_bench_stats_goals.setAdapter(new GoalAdapter(l9 != null ? (int) l9.longValue() : 0));

                RecyclerView recyclerView_list_bench_stats_cards = squadViewHolder.itemView.findViewById(R.id.recyclerView_list_bench_stats_cards);
                Intrinsics.checkNotNullExpressionValue(recyclerView_list_bench_stats_cards, "itemView.recyclerView_list_bench_stats_cards");
                Long l10 = squadMember.statsCardsYellow;
                Long l11 = l10;

                // Card counts follow the lineup rule: null becomes 0, and the order is yellow,
                // yellow-red, red.
                int i4 = l10 != null ? (int) l11.longValue() : 0;
                Long l12 = squadMember.statsCardsYellowred;
                Long l13 = l12;

                int i5 = l12 != null ? (int) l13.longValue() : 0;
                int i6 = i5;
                Long l14 = squadMember.statsCardsRed;
                Long l15 = l14;

                recyclerView_list_bench_stats_cards.setAdapter(new CardAdapter(i4, i6, l14 != null ? (int) l15.longValue() : 0));

                ImageView imageView_item_list_bench_captain = (ImageView) squadViewHolder.itemView.findViewById(R.id.imageView_item_list_bench_captain);
                Intrinsics.checkNotNullExpressionValue(imageView_item_list_bench_captain, "itemView.imageView_item_list_bench_captain");

                Boolean bool2 = squadMember.captain;

                // The captain badge is VISIBLE only when captain is true; null or false gives
                // GONE.
                imageView_item_list_bench_captain.setVisibility((bool2 != null ? bool2.booleanValue() : false) ? View.VISIBLE : View.GONE);

                return;
            default:
                // Sidelined rows bind only the name, the image and a click listener; goals, cards,
                // the captain badge and the substitution icon are left out.
                SidelinedViewHolder sidelinedViewHolder = (SidelinedViewHolder) holder;
                Intrinsics.checkNotNullParameter(squadMember, "squadMember");
                sidelinedViewHolder.itemView.setOnClickListener(new SidelinedClickListener(sidelinedViewHolder, squadMember));

                TextView textView_list_sidelined_name = sidelinedViewHolder.itemView.findViewById(R.id.textView_list_sidelined_name);
                Intrinsics.checkNotNullExpressionValue(textView_list_sidelined_name, "itemView.textView_list_sidelined_name");
                textView_list_sidelined_name.setText(squadMember.playerName);

                StringHelpers.getRequestManager(sidelinedViewHolder.itemView, "itemView").load(squadMember.playerImagePath).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).override(100).thumbnail(0.2f).placeholder(R.drawable.ic_baseline_person_24).into((ImageView) sidelinedViewHolder.itemView.findViewById(R.id.imageView_list_sidelined_image_path));
                return;
        }
    }

    /**
     * Replaces the player list and dispatches the computed diff.
     */
    public final void updatePlayers(List<SquadMember> newPlayers) {
        Intrinsics.checkNotNullParameter(newPlayers, "newPlayers");
        // calculateDiff runs synchronously over a callback holding this.players, so it must finish
        // before the clear below. An empty newPlayers yields a removal of every row.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new AppModelDiffCallback(this.players, newPlayers));
        Intrinsics.checkNotNullExpressionValue(result, "DiffUtil.calculateDiff(diffCallback)");

        // References are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the rows.
        this.players.clear();
        this.players.addAll(newPlayers);

        // Dispatching after the swap means the insert, remove, move and change notifications find
        // getItemCount and onBindViewHolder already reading the new rows.
        result.dispatchUpdatesTo(this);
    }
}
