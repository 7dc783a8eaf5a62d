/*
 * Holds an inflated quarter-final row and the click listener that the adapter passes to the two
 * fixtures bound inside that row.
 */
package app.scores.knockout.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fixture.list.adapter.FixtureClickListener;

public final class KnockOutQuarterFinalViewHolder extends RecyclerView.ViewHolder {

  public final FixtureClickListener listener;

  public KnockOutQuarterFinalViewHolder(View itemView, FixtureClickListener listener) {
    super(itemView);
    this.listener = listener;
  }
}
