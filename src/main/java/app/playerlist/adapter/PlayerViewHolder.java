/*
 * Player row holder that keeps the click listener, so PlayerSeasonClickListener can read it from
 * the holder at click time.
 */
package app.playerlist.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlayerViewHolder extends RecyclerView.ViewHolder {
    public final PlayerClickListener listener;

    public PlayerViewHolder(View itemView, PlayerClickListener listener) {
        super(itemView);
        this.listener = listener;
    }
}
