/*
 * Feeds a RecyclerView with TopScore rows, one PlayerViewHolder per player, and forwards row
 * clicks to the PlayerClickListener given at construction. The adapter owns a single mutable list
 * that submitItems replaces in place after computing a DiffUtil result against the old contents,
 * so only changed rows are rebound. Each bind fills in the name, rank, player photo and team logo
 * through Glide, installs nested adapters for goals, assists and cards, and picks one plural
 * description string by the score's type.
 */
package app.topscore.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.AppModelDiffCallback;
import app.playerlist.adapter.PlayerClickListener;
import app.stats.assist.AssistAdapter;
import app.stats.card.CardAdapter;
import app.stats.goal.GoalAdapter;
import app.ui.helpers.StringHelpers;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.TopScore;
import com.quavalia.sports.data.models.Team;
import com.quavalia.sports.data.models.enums.TopScoreType;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TopScoreAdapter extends RecyclerView.Adapter {

    /**
     * Created empty and only mutated in place; getItemCount and onBindViewHolder read it, so it
     * must match what the RecyclerView was last notified of.
     */
    public final List<TopScore> items;

    public final PlayerClickListener listener;

    /**
     * <p> Désigne la méthode utilisée pour lier la vue avec les données </p>
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
        Intrinsics.checkNotNullParameter(playerViewHolder, "holder");
        final TopScore topScore = this.items.get(position);
        Intrinsics.checkNotNullParameter(topScore, "topScore");
        // The listener is replaced on every bind because holders are recycled across positions;
        // without this a reused row would report the player it showed before.
        playerViewHolder.itemView.setOnClickListener(new PlayerItemClickListener(playerViewHolder, topScore));
        View itemView = playerViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        TextView textView = (TextView) itemView.findViewById(R.id.textView_item_list_player_name);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.textView_item_list_player_name");
        textView.setText(topScore.playerName);
        View itemView2 = playerViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
        TextView textView2 = (TextView) itemView2.findViewById(R.id.textView_item_list_player_number);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.textView_item_list_player_number");
        // The score's own position field is shown as the row number, not the adapter position.
        textView2.setText(String.valueOf(topScore.position));
        // Caches with every disk strategy, decodes at 100 pixels, shows a 20 percent size
        // thumbnail first, and falls back to the person icon if the load fails.
        RequestBuilder<?> imageRequest = StringHelpers.getRequestManager(playerViewHolder.itemView, "itemView").load(topScore.playerImagePath).diskCacheStrategy(DiskCacheStrategy.ALL).override(100).thumbnail(0.2f).error(R.drawable.ic_baseline_person_24);
        View itemView4 = playerViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView4, "itemView");
        imageRequest.into((ImageView) itemView4.findViewById(R.id.imageView_item_list_player_image_path));
        RequestManager requestManager = StringHelpers.getRequestManager(playerViewHolder.itemView, "itemView");
        Team team = topScore.team;
        // A missing team passes null as the model, and unlike the photo request no error drawable
        // is set for the logo.
        RequestBuilder<?> logoRequest = requestManager.load(team != null ? team.logoPath : null).diskCacheStrategy(DiskCacheStrategy.ALL).override(100).thumbnail(0.2f);
        View itemView5 = playerViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView5, "itemView");
        logoRequest.into((ImageView) itemView5.findViewById(R.id.imageView_item_list_player_team_logo_path));
        Long l = topScore.goals;
        // Null counts become 0, and the narrowing cast keeps only the low 32 bits of the long.
        int goals = l != null ? (int) l.longValue() : 0;
        View itemView6 = playerViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView6, "itemView");
        // The nested goal adapter is rebuilt on every bind, so a recycled row never keeps the
        // previous player's counts.
        View findViewById = itemView6.findViewById(R.id.recyclerView_list_player_stats_goals);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.recyclerView_list_player_stats_goals");
        ((RecyclerView) findViewById).setAdapter(new GoalAdapter(goals));
        Long l2 = topScore.assists;
        int assists = l2 != null ? (int) l2.longValue() : 0;
        View itemView7 = playerViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView7, "itemView");
        View findViewById2 = itemView7.findViewById(R.id.recyclerView_list_player_stats_assists);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.recyclerView_list_player_stats_assists");
        ((RecyclerView) findViewById2).setAdapter(new AssistAdapter(assists));
        Long l3 = topScore.yellowCards;
        int y = l3 != null ? (int) l3.longValue() : 0;
        Long l4 = topScore.redCards;
        int r = l4 != null ? (int) l4.longValue() : 0;
        // Card total for the description: for example, 2 yellow and 1 red give 3, while the nested
        // card adapter gets the two counts separately.
        int total = y + r;
        View itemView8 = playerViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView8, "itemView");
        View findViewById3 = itemView8.findViewById(R.id.recyclerView_list_player_stats_cards);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.recyclerView_list_player_stats_cards");
        ((RecyclerView) findViewById3).setAdapter(new CardAdapter(y, 0, r));
        // The first two constants of the type pick goals and cards; anything else shows assists
        TopScoreType type = topScore.type;
        Pair<Integer, Integer> stats;
        // The null checks keep a missing type from throwing on ordinal() and send it to the
        // assists branch.
        if (type != null && type.ordinal() == 0) {
            stats = new Pair<>(R.plurals.goals_placeholder, goals);
        } else if (type != null && type.ordinal() == 1) {
            stats = new Pair<>(R.plurals.cards_placeholder, total);
        } else {
            stats = new Pair<>(R.plurals.assists_placeholder, assists);
        }
        int quantityPlaceholderRes = stats.getFirst();
        int quantity2 = stats.getSecond();
        View itemView9 = playerViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView9, "itemView");
        TextView itemView10 = (TextView) itemView9.findViewById(R.id.textView_item_list_player_stats_description);
        Intrinsics.checkNotNullExpressionValue(itemView10, "itemView.textView_item_l\u2026_player_stats_description");
        // The quantity is passed twice, once to pick the plural form for the current locale and
        // once as the format argument, so 3 goals render the plural form with 3 inserted.
        itemView10.setText(itemView9.getResources().getQuantityString(quantityPlaceholderRes, quantity2, Integer.valueOf(quantity2)));
        // Set on every bind so the description is visible whatever state a recycled row was left
        // in.
        itemView10.setVisibility(View.VISIBLE);
    }

    /**
     * <p> Appelé lorsque RecyclerView a besoin d'un nouveau {@link RecyclerView.ViewHolder} </p>
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the parent for its layout parameters but not attached, because
        // RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_player, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare…st_player, parent, false)");
        return new PlayerViewHolder(inflate, this.listener);
    }

    /**
     * <p> Méthode appelée pour retourner la taille des objets {@link #items}</p>
     */
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * <p> Soumet la nouvelle liste de joueurs au {@link DiffUtil.DiffResult}</p>
     *
     * @param newItems la nouvelle liste de joueurs à soumettre.
     */
    public final void submitItems(List<TopScore> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // The diff must be computed before the list is cleared, because the callback compares the
        // current contents with the new ones.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new AppModelDiffCallback(this.items, newItems));
        Intrinsics.checkNotNullExpressionValue(result, "DiffUtil.calculateDiff(diffCallback)");
        this.items.clear();
        this.items.addAll(newItems);
        // Dispatched only after the list holds the new items, so the RecyclerView sees a count and
        // rows consistent with the notified inserts, removals and moves.
        result.dispatchUpdatesTo(this);
    }

    /**
     * <p> Constructs a new TopScoreAdapter with an empty list of players.</p>
     *
     * @param listener the listener notified of player click events.
     */
    public TopScoreAdapter(PlayerClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.items = new ArrayList();
    }
}
