/*
 * Wraps a row view for a RecyclerView without binding data or holding any extra state.
 */
package app.ui.placeholder.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
