/*
 * Holder for the start-fixture header, which is the adapter's fallback row type. It keeps the
 * parent ViewGroup and the inflater goes unused.
 */
package app.ui.event.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class StartFixtureHeaderViewHolder extends RecyclerView.ViewHolder {

    public final ViewGroup parent;

    public StartFixtureHeaderViewHolder(LayoutInflater inflater, ViewGroup parent, View itemView) {
        super(itemView);
        this.parent = parent;
    }
}
