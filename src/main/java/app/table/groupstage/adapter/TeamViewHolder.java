/*
 * Holds one team row together with the click listener from GroupStageAdapter, so TeamClickListener
 * can report taps without a reference to the adapter. Both arguments are checked for null on
 * construction.
 */
package app.table.groupstage.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.scores.ui.team.list.adapter.OnTeamClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class TeamViewHolder extends RecyclerView.ViewHolder {
    public final OnTeamClickListener listener;

    public TeamViewHolder(View view, OnTeamClickListener teamListInteractionListener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(teamListInteractionListener, "teamListInteractionListener");
        this.listener = teamListInteractionListener;
    }
}
