/*
 * Holds an inflated header row view and adds no state to RecyclerView.ViewHolder.
 */
package app.scores.ui.team.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
    }
}
