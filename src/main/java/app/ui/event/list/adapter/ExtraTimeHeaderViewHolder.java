/*
 * Holder for the extra-time header row. It keeps the parent ViewGroup and ignores the inflater;
 * the adapter binds no data to this row.
 */
package app.ui.event.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ExtraTimeHeaderViewHolder extends RecyclerView.ViewHolder {

    public final ViewGroup parent;

    public ExtraTimeHeaderViewHolder(LayoutInflater inflater, ViewGroup parent, View itemView) {
        super(itemView);
        this.parent = parent;
    }
}
