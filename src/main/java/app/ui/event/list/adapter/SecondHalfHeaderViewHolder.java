/*
 * Holder for the second-half header row. It saves the parent ViewGroup, ignores the inflater, and
 * has no data bound to it by the adapter.
 */
package app.ui.event.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SecondHalfHeaderViewHolder extends RecyclerView.ViewHolder {

    public final ViewGroup parent;

    public SecondHalfHeaderViewHolder(LayoutInflater inflater, ViewGroup parent, View itemView) {
        super(itemView);
        this.parent = parent;
    }
}
