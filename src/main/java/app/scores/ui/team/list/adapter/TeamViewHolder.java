/*
 * Holds a team row view and the click listener it was created with, which TeamClickHandler reads
 * when the row is tapped.
 */
package app.scores.ui.team.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TeamViewHolder extends RecyclerView.ViewHolder {
    public final OnTeamClickListener listener;

    public TeamViewHolder(View view, OnTeamClickListener onTeamClickListener) {
        super(view);
        this.listener = onTeamClickListener;
    }
}
