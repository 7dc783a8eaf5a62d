/*
 * Handles a tap on one season row by passing the season it was built with to the listener kept by
 * its adapter.
 */
package app.scores.ui.season.list.adapter;

import android.view.View;

import com.quavalia.sports.data.models.Season;

public final class SeasonClickHandler implements View.OnClickListener {
    public final SeasonAdapter adapter;

    public final Season season;

    public SeasonClickHandler(SeasonAdapter seasonAdapter, Season season) {
        this.adapter = seasonAdapter;
        this.season = season;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onSeasonClick(this.season);
    }
}
