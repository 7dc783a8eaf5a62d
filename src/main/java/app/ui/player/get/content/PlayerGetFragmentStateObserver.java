package app.ui.player.get.content;

import com.quavalia.sports.app.scores.ui.player.get.PlayerGetFragment;
import com.quavalia.sports.app.scores.ui.player.get.viewmodel.PlayerGetViewModel$fetchPlayerFromSnapshot$1;
import com.google.android.material.R$style;
import com.google.firebase.firestore.DocumentSnapshot;

import app.data.firestore.FirestoreState;
import app.sports.scores.presentation.screens.ui.player.get.viewmodel.PlayerGetViewModel;

import h.q.t;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a Firestore document state into a player parse on the view model's scope; other states
 * except errors are ignored.
 */
public final class PlayerGetFragmentStateObserver<T> implements t {
  public final PlayerGetFragment fragment;

  public PlayerGetFragmentStateObserver(PlayerGetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object o) {
    FirestoreState state = (FirestoreState) o;
    if (state instanceof FirestoreState.DocumentState) {
      PlayerGetViewModel viewModel = (PlayerGetViewModel) this.fragment.playerViewModel.getValue();
      DocumentSnapshot document = ((FirestoreState.DocumentState) state).document;
      // The lazily fetched view model must exist before its scope is used.
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(document, "documentSnapshot");
      // Parsing runs as a coroutine, so the result arrives later through the view model's own
      // state, not here.
      R$style.j1(h.n.a.j(viewModel), null, 0, new PlayerGetViewModel$fetchPlayerFromSnapshot$1(viewModel, document, null), 3, null);
    } else if (state instanceof FirestoreState.ErrorState) {
      // Errors are only reported, the screen is left as it was.
      R$style.I0(f.e.d.z.a.a).a(((FirestoreState.ErrorState) state).error);
    }
  }
}
