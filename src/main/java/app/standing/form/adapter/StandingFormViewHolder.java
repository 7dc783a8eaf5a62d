/*
 * Wraps one inflated form-result item view and caches no child views.
 */
package app.standing.form.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class StandingFormViewHolder extends RecyclerView.ViewHolder {
    public StandingFormViewHolder(View itemView) {
        super(itemView);
    }
}
