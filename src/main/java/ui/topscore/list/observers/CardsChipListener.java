/*
 * Reacts to the cards chip becoming checked by asking the fragment's PlayerStatsViewModel for the
 * card top-score list. Then, only when the chip is being pressed by the user, it logs a
 * select_item analytics event for it. ContentStateObserver installs a fresh instance on every
 * Loading state, and its clear-and-recheck of the chip group is what starts the fetch again
 * without any user press.
 */
package ui.topscore.list.observers;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;

import com.quavalia.sports.app.scores.eurocup.R;
import app.playerstats.viewmodel.PlayerStatsViewModel;
import app.ui.helpers.StringHelpers;
import com.google.android.material.chip.Chip;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavalia.sports.app.scores.ui.topscore.list.TopScoreListFragment;

public final class CardsChipListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Supplies both the view model to fetch from and the cached chip view to describe in the
     * event, and is held for the listener's whole lifetime.
     */
    public final TopScoreListFragment fragment;

    public CardsChipListener(TopScoreListFragment topScoreListFragment) {
        this.fragment = topScoreListFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking is ignored, including the clearCheck that ContentStateObserver runs before it
        // rechecks a chip, so each selection starts exactly one fetch.
        if (isChecked) {
            TopScoreListFragment topScoreListFragment = this.fragment;
            PlayerStatsViewModel topScoreViewModel = topScoreListFragment.getPlayerStatsViewModel();
            topScoreViewModel.fetchTopScoreCardList();
            // Only selections made by the user are logged
            if (compoundButton.isPressed()) {
                TopScoreListFragment topScoreListFragment2 = this.fragment;
                Context requireContext = topScoreListFragment2.requireContext();
                // The chip is looked up again by its id rather than taken from compoundButton, and
                // its visible text becomes the event's item_name.
                Chip chip = (Chip) topScoreListFragment2.findViewCached(R.id.chip_top_score_list_cards);
                String str;
                if (chip instanceof Chip) {
                    str = chip.getText().toString();
                } else if (!(chip instanceof Button)) {
                    str = "Unknown name";
                } else {
                    str = chip.getText().toString();
                }
                // The numeric view id, as a string, is passed to the helper as item_id, and the
                // runtime class name, such as Chip, becomes content_type.
                String valueOf = String.valueOf(chip.getId());
                String simpleName = chip.getClass().getSimpleName();
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(requireContext);
                Bundle buildAnalyticsBundle = StringHelpers.buildAnalyticsBundle(analytics, "FirebaseAnalytics.getInstance(context)", "item_id", "key", valueOf,
                        "value", "item_id", valueOf, "item_name", "key", str, "value", "item_name", str);
                StringHelpers.putStringInBundle("content_type", "key", simpleName, "value", buildAnalyticsBundle, "content_type", simpleName);
                analytics.logEvent("select_item", buildAnalyticsBundle);
            }
        }
    }
}
