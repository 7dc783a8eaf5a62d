/*
 * Observes player-list state and mirrors it on the fragment. Loading and Error both call
 * updateTextVisibility(true), and Error also records its exception with Crashlytics. Data hides
 * that text and swaps the adapter's rows through a DiffUtil pass, so only changed rows are
 * redrawn. Other PlayerListState subtypes are ignored, and a value of any other type makes the
 * cast throw.
 */
package app.player.list;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.quavalia.sports.app.scores.ui.player.list.PlayerListFragment;
import com.quavalia.sports.data.models.AppModel;

import app.glide.AppModelDiffCallback;
import app.playerlist.adapter.PlayerListAdapter;
import app.scores.ui.team.state.PlayerListState;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class PlayerListDataObserver implements Observer<Object> {
    public final PlayerListFragment fragment;

    @Override
    public void onChanged(Object o) {
        PlayerListState playerListState = (PlayerListState) o;
        if (playerListState instanceof PlayerListState.Loading) {
            fragment.updateTextVisibility(true);
        } else if (playerListState instanceof PlayerListState.Data) {
            fragment.updateTextVisibility(false);
            PlayerListAdapter adapter = fragment.adapter;
            List<AppModel> newItems = ((PlayerListState.Data) playerListState).playerListWithCoach;
            // Replace the adapter items and dispatch only the changed rows
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AppModelDiffCallback(adapter.items, newItems));
            // calculateDiff has already run while adapter.items still held the old rows. Refilling
            // before dispatching keeps getItemCount in step with the changes being notified.
            adapter.items.clear();
            adapter.items.addAll(newItems);
            diffResult.dispatchUpdatesTo(adapter);
        } else if (playerListState instanceof PlayerListState.Error) {
            fragment.updateTextVisibility(true);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((PlayerListState.Error) playerListState).exception);
        }
    }

    public PlayerListDataObserver(PlayerListFragment fragment) {
        this.fragment = fragment;
    }
}
