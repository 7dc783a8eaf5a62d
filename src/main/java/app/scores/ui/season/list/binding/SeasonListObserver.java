/*
 * Turns season list UI states into the sheet's list: a FetchSeasonList state is shown by putting a
 * fresh SeasonAdapter on the sheet's RecyclerView. Any other state leaves the list as it was.
 */
package app.scores.ui.season.list.binding;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.season.list.SeasonListBottomSheet;
import app.scores.ui.season.list.adapter.SeasonAdapter;
import app.scores.ui.season.list.state.SeasonListUiState;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonListObserver implements Observer<SeasonListUiState> {
    public final SeasonListBottomSheet sheet;

    public SeasonListObserver(SeasonListBottomSheet seasonListBottomSheet) {
        this.sheet = seasonListBottomSheet;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(SeasonListUiState seasonListUiState) {
        SeasonListUiState state = seasonListUiState;
        if (state instanceof SeasonListUiState.FetchSeasonList) {
            // requireView throws if the sheet has no view yet or any more, so states must only
            // arrive while that view exists.
            RecyclerView recyclerView_season_list = (RecyclerView) this.sheet.requireView().findViewById(R.id.recyclerView_season_list);
            Intrinsics.checkNotNullExpressionValue(recyclerView_season_list, "recyclerView_season_list");
            // The sheet is passed as the click listener, so a tapped season goes back to it; each
            // new list state replaces the whole adapter.
            recyclerView_season_list.setAdapter(new SeasonAdapter(((SeasonListUiState.FetchSeasonList) state).seasons, ((SeasonListUiState.FetchSeasonList) state).currentSeasonId, this.sheet));
        } else if (!(state instanceof SeasonListUiState.FetchSeasonListError)) {
        }
    }
}
