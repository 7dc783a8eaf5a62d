/*
 * Turns Firestore load states into visibility changes on the player about screen and, once a
 * document arrives, hands the snapshot to the fragment's view model to build a player. Loading and
 * cleared states hide the content and show progress. Idle and refreshing states only hide
 * progress. An error hides the content and shows the empty message. A document state changes no
 * view itself, and any state outside these six is ignored.
 */
package app.ui.player.get.about.content;

import com.quavalia.sports.app.scores.ui.player.get.about.PlayerAboutGetFragment;
import com.google.firebase.firestore.DocumentSnapshot;

import app.data.firestore.FirestoreState;
import app.player.about.state.PlayerAboutViewModel;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerAboutGetFragmentStateObserver implements Observer<Object> {
  public final PlayerAboutGetFragment fragment;

  public PlayerAboutGetFragmentStateObserver(PlayerAboutGetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    // The cast requires the observed stream to emit FirestoreState values; anything else throws
    // ClassCastException here.
    FirestoreState state = (FirestoreState) o;
    // Loading and cleared are tested first, then idle and refreshing, so only the remaining states
    // reach the document and error branches.
    if (!(state instanceof FirestoreState.LoadingState) && !(state instanceof FirestoreState.ClearedState)) {
      if (!(state instanceof FirestoreState.IdleState) && !(state instanceof FirestoreState.RefreshingState)) {
        if (state instanceof FirestoreState.DocumentState) {
          // Read through the fragment's lazy holder, so the view model may first be created here
          // when the first document arrives.
          PlayerAboutViewModel viewModel = (PlayerAboutViewModel) this.fragment.playerViewModelLazy.getValue();
          DocumentSnapshot document = ((FirestoreState.DocumentState) state).document;
          Objects.requireNonNull(viewModel);
          Intrinsics.checkNotNullParameter(document, "documentSnapshot");
          viewModel.fetchPlayerFromSnapshot(document);
        } else if (state instanceof FirestoreState.ErrorState) {
          PlayerAboutGetFragment fragment = this.fragment;
          fragment.setContentVisible(false);
          this.fragment.setEmptyMessageVisible(true);
        }
      } else {
        PlayerAboutGetFragment fragment = this.fragment;
        fragment.setProgressVisible(false);
      }
    } else {
      PlayerAboutGetFragment fragment = this.fragment;
      fragment.setContentVisible(false);
      this.fragment.setProgressVisible(true);
    }
  }
}
