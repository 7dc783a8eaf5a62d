/*
 * Holds one goal row; GoalAdapter passes the same inflated view twice, so rootView and itemView
 * refer to one view.
 */
package app.stats.goal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GoalViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public GoalViewHolder(View view, View itemView) {
        super(itemView);
        this.rootView = view;
    }
}
