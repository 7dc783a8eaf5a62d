/*
 * Forwards Firestore states for the player screen. A document state hands its snapshot to the
 * fragment's PlayerListViewModel to build a player, and an error state is recorded to Crashlytics.
 * Every other state is ignored, so this observer never changes a view itself.
 */
package app.ui.player.get.content;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.quavalia.sports.app.scores.ui.player.get.PlayerGetFragment;
import com.google.firebase.firestore.DocumentSnapshot;

import app.data.firestore.FirestoreState;
import app.playerlist.state.PlayerListViewModel;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerGetFragmentStateObserver implements Observer<Object> {
  public final PlayerGetFragment fragment;

  public PlayerGetFragmentStateObserver(PlayerGetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    FirestoreState state = (FirestoreState) o;
    if (state instanceof FirestoreState.DocumentState) {
      PlayerListViewModel viewModel = this.fragment.getPlayerViewModel();
      DocumentSnapshot document = ((FirestoreState.DocumentState) state).document;
      // Throws NullPointerException if the fragment has no view model, before the snapshot is
      // passed on.
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(document, "documentSnapshot");
      viewModel.fetchPlayerFromSnapshot(document);
    } else if (state instanceof FirestoreState.ErrorState) {
      // Errors are reported to Crashlytics only; the screen is not told about the failure here.
      FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((FirestoreState.ErrorState) state).error);
    }
  }
}
