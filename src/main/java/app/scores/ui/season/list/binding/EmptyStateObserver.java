/*
 * Watches a SeasonListState stream and tells the season sheet to show its content when the state
 * is Idle; any other state leaves the sheet unchanged.
 */
package app.scores.ui.season.list.binding;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.ui.season.list.SeasonListBottomSheet;
import app.scores.ui.season.list.state.SeasonListState;

public final class EmptyStateObserver implements Observer<SeasonListState> {
    public final SeasonListBottomSheet sheet;

    public EmptyStateObserver(SeasonListBottomSheet seasonListBottomSheet) {
        this.sheet = seasonListBottomSheet;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(SeasonListState seasonListState) {
        if (seasonListState instanceof SeasonListState.Idle) {
            this.sheet.showContent();
        }
    }
}
