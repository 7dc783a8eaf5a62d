/*
 * Binds a mixed list of squad models to RecyclerView rows. getItemViewType marks each PlayerSeason
 * as a player row and everything else as a coach row, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then fills it: player rows get a name, photo, lineups count, team logo
 * and goal, assist and card counters, while coach rows get a name and photo. The adapter owns the
 * items list, which callers refill in place and must then notify the adapter about.
 */
package app.playerlist.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.AppModel;
import com.quavalia.sports.data.models.Coach;
import com.quavalia.sports.data.models.Player;
import com.quavalia.sports.data.models.PlayerSeason;
import com.quavalia.sports.data.models.Team;

import app.stats.assist.AssistAdapter;
import app.stats.card.CardAdapter;
import app.stats.goal.GoalAdapter;
import app.ui.helpers.StringHelpers;
import app.ui.placeholder.holder.PlaceholderViewHolder;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public final class PlayerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to every PlayerViewHolder so that its click listener can report taps.
     */
    public final PlayerClickListener listener;
    /**
     * Starts empty and is mutated in place rather than replaced, so callers edit this list and
     * then notify the adapter.
     */
    public final List<AppModel> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder casts below rely on getItemViewType having chosen the layout from this same
        // item. A model that is neither a PlayerSeason nor a Coach gets a coach row and is left
        // unbound.
        AppModel item = items.get(position);
        if (item instanceof PlayerSeason) {
            PlayerViewHolder playerHolder = (PlayerViewHolder) holder;
            PlayerSeason season = (PlayerSeason) item;
            // A new listener is set on each bind, so a recycled row always reports the season it
            // currently shows.
            playerHolder.itemView.setOnClickListener(new PlayerSeasonClickListener(playerHolder, season));

            TextView nameView = (TextView) playerHolder.itemView.findViewById(R.id.textView_item_list_player_name);
            Player player = season.player;
            String teamImagePath = null;
            nameView.setText(player != null ? player.displayName : null);
            RequestManager playerRequests = StringHelpers.getRequestManager(playerHolder.itemView, "itemView");
            Player imagePlayer = season.player;
            // A missing player passes null to Glide, which shows the error drawable set below
            // because no fallback drawable is set.
            RequestBuilder<Drawable> playerImageRequest = playerRequests.load(imagePlayer != null ? imagePlayer.imagePath : null);
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
            // Caches both source and resized data on disk, loads a one-fifth-size thumbnail first
            // and sizes the final image to 100 by 100 pixels.
            RequestBuilder<Drawable> playerImage = playerImageRequest.apply(RequestOptions.diskCacheStrategyOf(cacheStrategy))
                    .thumbnail(0.2F)
                    .override(100)
                    .error(R.drawable.ic_baseline_person_24);
            playerImage.into((ImageView) playerHolder.itemView.findViewById(R.id.imageView_item_list_player_image_path));

            TextView numberView = (TextView) playerHolder.itemView.findViewById(R.id.textView_item_list_player_number);
            // The number view shows the lineups count and is hidden when that count is null; its
            // text is set either way.
            numberView.setVisibility(season.lineups != null ? View.VISIBLE : View.GONE);
            TextView numberTextView = (TextView) playerHolder.itemView.findViewById(R.id.textView_item_list_player_number);
            numberTextView.setText(String.valueOf(season.lineups));

            RequestManager teamRequests = StringHelpers.getRequestManager(playerHolder.itemView, "itemView");
            Player teamPlayer = season.player;
            if (teamPlayer != null) {
                Team team = teamPlayer.team;
                if (team != null) {
                    // The logo path stays null unless both the player and the player's team are
                    // present. Unlike the photo request, the logo request sets no error drawable.
                    teamImagePath = team.logoPath;
                }
            }
            RequestBuilder<Drawable> teamLogo = teamRequests.load(teamImagePath)
                    .apply(RequestOptions.diskCacheStrategyOf(cacheStrategy))
                    .thumbnail(0.2F)
                    .override(100);
            teamLogo.into((ImageView) playerHolder.itemView.findViewById(R.id.imageView_item_list_player_team_logo_path));

            Long goalsTotalValue = season.goalsTotal;
            // Null counters count as zero, and the (int) cast keeps only the low 32 bits of each
            // Long. For example, goals 2, assists null and cards 1 give counters 2, 0 and 1. Their
            // sum of 3 is not zero, so the stats block shows GoalAdapter(2), AssistAdapter(0) and
            // CardAdapter(1, 0, 0).
            int goalsTotal = goalsTotalValue != null ? (int) goalsTotalValue.longValue() : 0;
            Long goalsAssistsValue = season.goalsAssists;
            int goalsAssists = goalsAssistsValue != null ? (int) goalsAssistsValue.longValue() : 0;
            Long yellowCardsValue = season.yellowCards;
            int yellowCards = yellowCardsValue != null ? (int) yellowCardsValue.longValue() : 0;
            // The stats block is hidden when every counter is zero
            if (goalsTotal + goalsAssists + yellowCards == 0) {
                ConstraintLayout statsLayout = (ConstraintLayout) playerHolder.itemView
                        .findViewById(R.id.constraintLayout_item_list_player_stats);
                statsLayout.setVisibility(View.GONE);
            } else {
                ConstraintLayout statsLayout = (ConstraintLayout) playerHolder.itemView
                        .findViewById(R.id.constraintLayout_item_list_player_stats);
                statsLayout.setVisibility(View.VISIBLE);
                RecyclerView goalsView = (RecyclerView) playerHolder.itemView
                        .findViewById(R.id.recyclerView_list_player_stats_goals);
                // Fresh child adapters are built on every bind, so a recycled row never keeps a
                // previous player's counts.
                goalsView.setAdapter(new GoalAdapter(goalsTotal));
                RecyclerView assistsView = (RecyclerView) playerHolder.itemView
                        .findViewById(R.id.recyclerView_list_player_stats_assists);
                assistsView.setAdapter(new AssistAdapter(goalsAssists));
                RecyclerView cardsView = (RecyclerView) playerHolder.itemView
                        .findViewById(R.id.recyclerView_list_player_stats_cards);
                // A squad season holds yellow cards only; it has no yellow-red or red count.
                cardsView.setAdapter(new CardAdapter(yellowCards, 0, 0));
            }

            TextView descriptionView = (TextView) playerHolder.itemView
                    .findViewById(R.id.textView_item_list_player_stats_description);
            descriptionView.setVisibility(View.GONE);
        } else if (item instanceof Coach) {
            PlaceholderViewHolder coachHolder = (PlaceholderViewHolder) holder;
            Coach coach = (Coach) item;

            // Coach rows get no click listener and no team logo. Their photo request uses the same
            // caching, thumbnail and size as the player photo.
            TextView nameView = (TextView) coachHolder.itemView.findViewById(R.id.textView_item_list_coach_name);
            nameView.setText(coach.fullName);
            RequestBuilder<Drawable> coachImage = StringHelpers.getRequestManager(coachHolder.itemView, "itemView")
                    .load(coach.imagePath)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .thumbnail(0.2F)
                    .override(100)
                    .error(R.drawable.ic_baseline_person_24);
            coachImage.into((AppCompatImageView) coachHolder.itemView.findViewById(R.id.imageView_item_list_coach_image));
        }
    }

    public PlayerListAdapter(PlayerClickListener listener) {
        super();
        this.listener = listener;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 2396 is the player row type, 2397 the coach row type
    @Override
    public int getItemViewType(int position) {
        // Only PlayerSeason maps to 2396; a Coach, or any other model, maps to 2397.
        return items.get(position) instanceof PlayerSeason ? 2396 : 2397;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        // Any type other than 2396 inflates the coach layout, matching getItemViewType. Only
        // player holders receive the click listener.
        if (viewType != 2396) {
            View view = inflater.inflate(R.layout.item_list_coach, parent, false);
            viewHolder = new PlaceholderViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_list_player, parent, false);
            PlayerClickListener clickListener = listener;
            viewHolder = new PlayerViewHolder(view, clickListener);
        }
        return viewHolder;
    }
}
