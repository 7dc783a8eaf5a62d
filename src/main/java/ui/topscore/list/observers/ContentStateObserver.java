/*
 * Drives the top-score screen from PlayerStatsUiState. Loading re-arms the three chip listeners
 * and forces a chip check so that a list gets fetched. Success hands the scores to the fragment's
 * adapter, and Empty shows the empty text. Failure hides the chips, shows the empty text and
 * records the error to Crashlytics. The fetch itself is started by the chip listeners, so the
 * Loading path only works if the chips' checked-change callbacks fire.
 */
package ui.topscore.list.observers;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.quavalia.sports.app.scores.eurocup.R;
import app.topscore.list.TopScoreAdapter;
import app.playerstats.viewmodel.PlayerStatsUiState;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.lifecycle.Observer;
import com.quavalia.sports.app.scores.ui.topscore.list.TopScoreListFragment;

public final class ContentStateObserver implements Observer<PlayerStatsUiState> {
    /**
     * Source of the cached views, the adapter and the view model that the chip listeners share.
     */
    public final TopScoreListFragment fragment;

    public ContentStateObserver(TopScoreListFragment topScoreListFragment) {
        this.fragment = topScoreListFragment;
    }

    @Override // h.q.t
    public void onChanged(PlayerStatsUiState playerStatsUiState) {
        int chipId;
        PlayerStatsUiState playerStatsUiState2 = playerStatsUiState;
        if (playerStatsUiState2 instanceof PlayerStatsUiState.Loading) {
            TopScoreListFragment topScoreListFragment = this.fragment;
            topScoreListFragment.setEmptyTextVisible(false);
            this.fragment.setChipGroupVisible(true);
            // The listeners are replaced on every Loading state, and each new one is bound to this
            // same fragment.
            TopScoreListFragment topScoreListFragment2 = this.fragment;
            ((Chip) topScoreListFragment2.findViewCached(R.id.chip_top_score_list_assists)).setOnCheckedChangeListener(new AssistsChipListener(topScoreListFragment2));
            ((Chip) topScoreListFragment2.findViewCached(R.id.chip_top_score_list_cards)).setOnCheckedChangeListener(new CardsChipListener(topScoreListFragment2));
            ((Chip) topScoreListFragment2.findViewCached(R.id.chip_top_score_list_goals)).setOnCheckedChangeListener(new GoalsChipListener(topScoreListFragment2));
            ChipGroup chipGroup = (ChipGroup) topScoreListFragment2.findViewCached(R.id.chipGroup_top_score_list);
            ChipGroup chipGroup2;
            // With no chip checked the goals chip is used, else the checked chip is cleared and checked again
            if (chipGroup.getCheckedChipId() == -1) {
                // A checked id of -1 is ChipGroup's value for no selection, so on a first load
                // goals becomes the default category.
                chipGroup2 = (ChipGroup) topScoreListFragment2.findViewCached(R.id.chipGroup_top_score_list);
                Chip chip = (Chip) topScoreListFragment2.findViewCached(R.id.chip_top_score_list_goals);
                chipId = chip.getId();
            } else {
                ChipGroup chipGroup3 = (ChipGroup) topScoreListFragment2.findViewCached(R.id.chipGroup_top_score_list);
                // Clearing first is needed because checking an id that is already checked does not
                // fire the listener again. The clear fires it with isChecked false, which the
                // listener ignores, and the check then fires it with true so the same category is
                // fetched again.
                chipId = chipGroup3.getCheckedChipId();
                ((ChipGroup) topScoreListFragment2.findViewCached(R.id.chipGroup_top_score_list)).clearCheck();
                chipGroup2 = (ChipGroup) topScoreListFragment2.findViewCached(R.id.chipGroup_top_score_list);
            }
            // A programmatic check leaves the chip unpressed, so the listener fetches the list but
            // logs no analytics event.
            chipGroup2.check(chipId);
        } else if (playerStatsUiState2 instanceof PlayerStatsUiState.Success) {
            // Replaces the adapter's items with the topScores list carried by the Success state.
            TopScoreAdapter topScoreAdapter = this.fragment.adapter;
            topScoreAdapter.submitItems(((PlayerStatsUiState.Success) playerStatsUiState2).topScores);
        } else if (playerStatsUiState2 instanceof PlayerStatsUiState.Empty) {
            this.fragment.setEmptyTextVisible();
        } else if (playerStatsUiState2 instanceof PlayerStatsUiState.Failure) {
            TopScoreListFragment topScoreListFragment3 = this.fragment;
            topScoreListFragment3.setChipGroupVisible(false);
            this.fragment.setEmptyTextVisible();
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((PlayerStatsUiState.Failure) playerStatsUiState2).error);
        }
    }
}
