/*
 * Click listener that dismisses the season sheet when tapped; the view it receives is not used.
 */
package app.scores.ui.season.list.binding;

import android.view.View;

import com.quavalia.sports.app.scores.ui.season.list.SeasonListBottomSheet;

public final class RetryClickListener implements android.view.View.OnClickListener {
    public final SeasonListBottomSheet sheet;

    public RetryClickListener(SeasonListBottomSheet seasonListBottomSheet) {
        this.sheet = seasonListBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
