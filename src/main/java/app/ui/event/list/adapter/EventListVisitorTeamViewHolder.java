/*
 * Bare holder for an away-team event row; its child views are found by id during adapter binding.
 */
package app.ui.event.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EventListVisitorTeamViewHolder extends RecyclerView.ViewHolder {
    public EventListVisitorTeamViewHolder(View itemView) {
        super(itemView);
    }
}
