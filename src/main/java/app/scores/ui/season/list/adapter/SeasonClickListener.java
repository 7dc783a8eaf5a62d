/*
 * Callback that receives the season whose row in the list was tapped.
 */
package app.scores.ui.season.list.adapter;

import com.quavalia.sports.data.models.Season;

public interface SeasonClickListener {
    void onSeasonClick(Season season);
}
