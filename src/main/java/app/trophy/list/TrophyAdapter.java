/*
 * Displays a list of trophies in a RecyclerView, one card per entry, from an in-memory list that
 * the adapter exposes directly. For each row it loads the league's trophy image over HTTP with
 * Glide, tints the card and its text according to the trophy's status, and fills a title and a
 * subtitle. The title combines the league name with a status label, and the subtitle combines a
 * pluralised count with an optional description.
 */
package app.trophy.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.Trophy;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrophyAdapter extends RecyclerView.Adapter {
    /**
     * The item count and every bind read this list directly, so whoever changes it must also tell
     * the adapter that items changed before the view redraws.
     */
    public final List<Trophy> trophies = new ArrayList();

    @Override
    public int getItemCount() {
        return this.trophies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
        // the parent still applies its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_trophy, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…st_trophy, parent, false)");
        return new TrophyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast is safe only because onCreateViewHolder always returns a TrophyViewHolder.
        TrophyViewHolder trophyViewHolder = (TrophyViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(trophyViewHolder, "holder");
        // Position i indexes straight into trophies, so the list must not shrink between a notify
        // and the bind that follows.
        Trophy trophy = this.trophies.get(i);
        Intrinsics.checkNotNullParameter(trophy, "trophy");
        // Storage download URL of the league's trophy image
        String path = "leagues%2F" + trophy.leagueId + "%2Ftrophy.jpg?alt=media";
        Intrinsics.checkNotNullParameter(path, "path");
        // The slashes in the object name are percent-encoded as %2F so the whole name forms a
        // single path segment; for leagueId 7 the URL ends in
        // "leagues%2F7%2Ftrophy.jpg?alt=media".
        String imageUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/" + path;
        View glideView = trophyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(glideView, "itemView");
        // The same trophy icon is shown while loading and on failure. override(500) asks Glide to
        // size the image to 500 by 500 pixels, and DiskCacheStrategy.ALL keeps both the original
        // and the resized copy on disk for later binds.
        RequestBuilder<Drawable> requestBuilder = Glide.with(glideView.getContext()).load(imageUrl).placeholder(R.drawable.ic_baseline_emoji_events_black_filled_192dp).error(R.drawable.ic_baseline_emoji_events_black_filled_192dp).override(500).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
        View imageHost = trophyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(imageHost, "itemView");
        requestBuilder.into((AppCompatImageView) imageHost.findViewById(R.id.imageView_item_list_trophy_image));
        View cardHost = trophyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(cardHost, "itemView");
        ((MaterialCardView) cardHost.findViewById(R.id.materialCardView_item_list_trophy)).setCardBackgroundColor(androidx.core.content.ContextCompat.getColorStateList(trophyViewHolder.itemView.getContext(), trophy.status.getAlphaColorRes()));
        View colorHost = trophyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(colorHost, "itemView");
        // Resolved once and reused for the stroke, title and subtitle so all three match the
        // status.
        int accentColor = androidx.core.content.ContextCompat.getColor(colorHost.getContext(), trophy.status.getColorRes());
        View strokeHost = trophyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(strokeHost, "itemView");
        MaterialCardView cardView = (MaterialCardView) strokeHost.findViewById(R.id.materialCardView_item_list_trophy);
        Intrinsics.checkNotNullExpressionValue(cardView, "itemView.materialCardView_item_list_trophy");
        cardView.setStrokeColor(accentColor);
        View titleColorHost = trophyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(titleColorHost, "itemView");
        ((MaterialTextView) titleColorHost.findViewById(R.id.textView_item_list_trophy_title)).setTextColor(accentColor);
        View subtitleColorHost = trophyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(subtitleColorHost, "itemView");
        ((MaterialTextView) subtitleColorHost.findViewById(R.id.textView_item_list_trophy_subtitle)).setTextColor(accentColor);
        View titleHost = trophyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(titleHost, "itemView");
        MaterialTextView titleView = (MaterialTextView) titleHost.findViewById(R.id.textView_item_list_trophy_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.textView_item_list_trophy_title");
        Context context = trophyViewHolder.itemView.getContext();
        View statusHost = trophyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(statusHost, "itemView");
        // text_followed_by_parentheses is formatted with two arguments: the league name and the
        // status label, which is resolved from its string resource first.
        titleView.setText(context.getString(R.string.text_followed_by_parentheses, trophy.league, statusHost.getContext().getString(trophy.status.getLabelRes())));
        // The count is narrowed to int before the plural lookup; getQuantityString needs an int,
        // and any fractional part is dropped.
        int timesInt = (int) trophy.times;
        View resourcesHost = trophyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(resourcesHost, "itemView");
        // timesInt both selects the plural form and fills the placeholder, so in English 1 gives
        // the singular string and 3 gives the plural string with "3" in it.
        String quantityString = resourcesHost.getResources().getQuantityString(R.plurals.times_placeholder, timesInt, Integer.valueOf(timesInt));
        Intrinsics.checkNotNullExpressionValue(quantityString, "itemView.resources.getQu…       timesInt\n        )");
        String description = trophy.allSeasonsDescription;
        StringBuilder sb = new StringBuilder(quantityString);
        // The description goes on a second line only when it is non-null; an empty description
        // still adds the newline, which leaves a blank second line.
        if (description != null) {
            sb.append("\n");
            sb.append(description);
        }
        View subtitleHost = trophyViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(subtitleHost, "itemView");
        MaterialTextView subtitleView = (MaterialTextView) subtitleHost.findViewById(R.id.textView_item_list_trophy_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "itemView.textView_item_list_trophy_subtitle");
        subtitleView.setText(sb);
    }
}
