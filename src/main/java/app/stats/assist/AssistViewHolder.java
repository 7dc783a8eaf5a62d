/*
 * Holds one assist row; AssistAdapter passes the same inflated view twice, so rootView and
 * itemView refer to one view.
 */
package app.stats.assist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AssistViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public AssistViewHolder(View view, View itemView) {
        super(itemView);
        this.rootView = view;
    }
}
