/*
 * Holds a sidelined row's view together with the PlayerClickListener that SidelinedClickListener
 * calls when the row is clicked.
 */
package app.scores.ui.squad.sidelined;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.playerlist.adapter.PlayerClickListener;

public final class SidelinedViewHolder extends RecyclerView.ViewHolder {

    public final PlayerClickListener listener;

    public SidelinedViewHolder(View itemView, PlayerClickListener listener) {
        super(itemView);
        this.listener = listener;
    }
}
