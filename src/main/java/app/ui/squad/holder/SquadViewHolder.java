/*
 * Holds a squad row's view together with the PlayerClickListener that SquadClickListener calls
 * when that row is tapped.
 */
package app.ui.squad.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.playerlist.adapter.PlayerClickListener;

public final class SquadViewHolder extends RecyclerView.ViewHolder {
    public final PlayerClickListener listener;

    public SquadViewHolder(View view, PlayerClickListener playerClickListener) {
        super(view);
        this.listener = playerClickListener;
    }
}
