/*
 * Lineup row holder that carries the PlayerClickListener, which LineupClickListener reads when a
 * row is tapped.
 */
package app.lineup.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.playerlist.adapter.PlayerClickListener;

public final class LineupViewHolder extends RecyclerView.ViewHolder {
    public final PlayerClickListener listener;

    public LineupViewHolder(View itemView, PlayerClickListener listener) {
        super(itemView);
        this.listener = listener;
    }
}
