/*
 * Applies each TeamListAndFavoritesState to the fragment's list. Loaded hides the empty text and
 * submits the teams, and Loading clears the list. Failed clears the list, shows the empty text and
 * records the exception with Crashlytics. The adapter is read from the fragment on every change,
 * so it must be assigned before the first emission. Any other state, or null, does nothing.
 */
package app.scores.ui.team.list.observer;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import androidx.lifecycle.Observer;

import app.scores.ui.team.list.adapter.TeamListAdapter;
import app.scores.ui.team.list.state.TeamListAndFavoritesState;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.quavalia.sports.app.scores.ui.team.list.TeamListFragment;

public final class TeamListResultObserver implements Observer<Object> {
    public final TeamListFragment fragment;

    @Override
    public void onChanged(Object tt) {
        Exception exception;
        TeamListAndFavoritesState state = (TeamListAndFavoritesState)tt;
        if (state instanceof TeamListAndFavoritesState.TeamListAndFavoritesLoaded) {
            TeamListFragment target = this.fragment;
            // The empty text is hidden even when the loaded team list is itself empty, because
            // this branch never checks the size.
            target.setEmptyTextVisible(false);
            TeamListAdapter adapter = this.fragment.adapter;
            // If the fragment has not yet assigned its adapter, this throws
            // UninitializedPropertyAccessException instead of failing later on a null call.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            adapter.submitList(((TeamListAndFavoritesState.TeamListAndFavoritesLoaded)state).teams);
        } else if (state instanceof TeamListAndFavoritesState.TeamListAndFavoritesLoading) {
            TeamListAdapter adapter = this.fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            // Clearing the list stops teams from an earlier load showing during a reload. The
            // empty-text visibility is left as it was.
            adapter.submitList(EmptyList.INSTANCE);
        } else if (state instanceof TeamListAndFavoritesState.TeamListAndFavoritesFailed) {
            TeamListAdapter adapter = this.fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            // The list is cleared before the empty text is shown, so no old rows sit under the
            // message when the exception is reported.
            adapter.submitList(EmptyList.INSTANCE);
            this.fragment.setEmptyTextVisible(true);
            exception = ((TeamListAndFavoritesState.TeamListAndFavoritesFailed)state).exception;
            // Report the error
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(exception);
        }
    }

    public TeamListResultObserver(TeamListFragment fragment) {
        this.fragment = fragment;
    }
}
