/*
 * Holder for the first-half header row. It stores the parent ViewGroup and discards the inflater;
 * onBindViewHolder leaves this row untouched.
 */
package app.ui.event.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class FirstHalfHeaderViewHolder extends RecyclerView.ViewHolder {

    public final ViewGroup parent;

    public FirstHalfHeaderViewHolder(LayoutInflater inflater, ViewGroup parent, View itemView) {
        super(itemView);
        this.parent = parent;
    }
}
