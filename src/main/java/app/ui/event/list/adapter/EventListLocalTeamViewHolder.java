/*
 * Bare holder for a home-team event row; the adapter looks up its child views by id each time it
 * binds.
 */
package app.ui.event.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EventListLocalTeamViewHolder extends RecyclerView.ViewHolder {
    public EventListLocalTeamViewHolder(View itemView) {
        super(itemView);
    }
}
