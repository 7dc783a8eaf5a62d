/*
 * Turns lineup states into the team chip selector. A loaded state shows the chip group and hides
 * the empty view, labels the local and visitor chips with team name and formation, and installs
 * per-chip listeners with each side's formation, lineup and bench; it then makes sure a chip is
 * checked. A failed state hides the chips, shows the empty view and logs the exception to
 * Crashlytics. Whatever the state, the progress indicator is turned off at the end.
 */
package app.scores.ui.squad.list.observers;

import android.widget.CheckBox;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.squad.list.SquadListFragment;
import com.quavalia.sports.data.models.Team;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import squad.list.viewmodel.LineupState;

public final class TeamChipsObserver<T> implements Observer<T> {

    public final SquadListFragment fragment;

    public TeamChipsObserver(SquadListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Update fragment UI based on lineup state
     */
    @Override
    public void onChanged(Object state) {
        if (state instanceof LineupState.Loaded) {
            this.fragment.setChipGroupVisible(true);
            this.fragment.setEmptyVisible(false);

            SquadListFragment fragment = this.fragment;

            LineupState.Loaded loaded = (LineupState.Loaded) state;

            Chip chip_squad_list_local_team = (Chip) fragment.findCachedView(R.id.chip_squad_list_local_team);
            Intrinsics.checkNotNullExpressionValue(chip_squad_list_local_team, "chip_squad_list_local_team");

            Team localTeam = loaded.fixture.localTeam;

            // A missing team passes null as the name, and setChipText receives it together with
            // the formation.
            fragment.setChipText(chip_squad_list_local_team, localTeam != null ? localTeam.name : null, loaded.localFormation);

            Chip chip_squad_list_visitor_team = (Chip) fragment.findCachedView(R.id.chip_squad_list_visitor_team);
            Intrinsics.checkNotNullExpressionValue(chip_squad_list_visitor_team, "chip_squad_list_visitor_team");

            Team visitorTeam = loaded.fixture.visitorTeam;

            fragment.setChipText(chip_squad_list_visitor_team, visitorTeam != null ? visitorTeam.name : null, loaded.visitorFormation);

            Chip chip_squad_list_local_team2 = (Chip) fragment.findCachedView(R.id.chip_squad_list_local_team);
            Intrinsics.checkNotNullExpressionValue(chip_squad_list_local_team2, "chip_squad_list_local_team");

            // setChipListener receives true with the local chip and its data, and false with the
            // visitor chip and its data.
            fragment.setChipListener(true, chip_squad_list_local_team2, loaded.localFormation, loaded.localLineup, loaded.localBench);

            Chip chip_squad_list_visitor_team2 = (Chip) fragment.findCachedView(R.id.chip_squad_list_visitor_team);
            Intrinsics.checkNotNullExpressionValue(chip_squad_list_visitor_team2, "chip_squad_list_visitor_team");

            fragment.setChipListener(false, chip_squad_list_visitor_team2, loaded.visitorFormation, loaded.visitorLineup, loaded.visitorBench);

            ChipGroup chipGroup_squad_list = (ChipGroup) fragment.findCachedView(R.id.chipGroup_squad_list);
            Intrinsics.checkNotNullExpressionValue(chipGroup_squad_list, "chipGroup_squad_list");

            // -1 is ChipGroup's value for no chip checked, so on the first load the local team
            // chip is checked by default.
            if (chipGroup_squad_list.getCheckedChipId() == -1) {
                ChipGroup chipGroup_squad_list2 = (ChipGroup) fragment.findCachedView(R.id.chipGroup_squad_list);
                CheckBox chip_squad_list_local_team3 = (Chip) fragment.findCachedView(R.id.chip_squad_list_local_team);
                Intrinsics.checkNotNullExpressionValue(chip_squad_list_local_team3, "chip_squad_list_local_team");
                chipGroup_squad_list2.check(chip_squad_list_local_team3.getId());
            } else {
                ChipGroup chipGroup_squad_list3 = (ChipGroup) fragment.findCachedView(R.id.chipGroup_squad_list);

                Intrinsics.checkNotNullExpressionValue(chipGroup_squad_list3, "chipGroup_squad_list");
                // When a chip is already checked, its id is saved, the group is cleared and the
                // same id is checked again. ChipGroup ignores a check of the id it already has
                // checked, so clearing first makes the check take effect and lets the listeners
                // installed above act on the new lineup data.
                int checkedChipId = chipGroup_squad_list3.getCheckedChipId();
                ChipGroup chipGroup_squad_list4 = (ChipGroup) fragment.findCachedView(R.id.chipGroup_squad_list);

                chipGroup_squad_list4.clearCheck();
                ChipGroup chipGroup_squad_list5 = (ChipGroup) fragment.findCachedView(R.id.chipGroup_squad_list);

                chipGroup_squad_list5.check(checkedChipId);
            }

        } else if (state instanceof LineupState.Failed) {
            this.fragment.setChipGroupVisible(false);
            this.fragment.setEmptyVisible(true);

            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((LineupState.Failed) state).exception);

        }
        // Runs after both branches and for any other state, so the progress indicator stops
        // whenever a lineup state arrives.
        this.fragment.updateProgress(false);
    }
}
