/*
 * Callback for code that must act on a season the user selected.
 */
package app.scores.ui.season.list.binding;

import com.quavalia.sports.data.models.Season;

import org.jetbrains.annotations.NotNull;

public interface SeasonSelectionListener {
    void onSeasonSelected(@NotNull Season season);
}
