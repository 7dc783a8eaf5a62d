package app.mivevio.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.playerlist.adapter.PlayerClickListener;

/**
 * Carries the player click listener for click handlers bound to this row.
 */
public final class MiveVioViewHolder extends RecyclerView.ViewHolder {
    public final PlayerClickListener listener;

    public MiveVioViewHolder(View itemView, PlayerClickListener listener) {
        super(itemView);
        this.listener = listener;
    }
}
