package app.ui.player.get.content;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.player.get.PlayerGetFragment;
import com.quavalia.sports.data.models.Country;
import com.quavalia.sports.data.models.Player;
import com.quavalia.sports.data.models.Team;
import com.google.android.material.R$style;

import app.sports.scores.presentation.screens.ui.player.get.viewmodel.PlayerGetState;

import f.c.a.g_2;
import f.c.a.l.n.i_2;

import h.q.t;

/**
 * Fills the player header from a parsed player; failures are only reported.
 */
public final class PlayerGetFragmentUiObserver<T> implements t {
  public final PlayerGetFragment fragment;

  public PlayerGetFragmentUiObserver(PlayerGetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object o) {
    PlayerGetState state = (PlayerGetState) o;
    if (state instanceof PlayerGetState.Success) {
      PlayerGetFragment fragment = this.fragment;
      Player player = ((PlayerGetState.Success) state).player;
      int index = PlayerGetFragment.initialIndex;
      // Loads at 0.2 thumbnail scale with a 200 ms fade, showing a person icon if the load fails.
      f.c.a.p.a imageRequest = (g_2) f.c.a.c.d(fragment.requireContext()).p(player.imagePath).K(0.2F).n(200);
      i_2 cacheStrategy = i_2.a;
      ((g_2) ((g_2) imageRequest.e(cacheStrategy)).g(R.drawable.ic_baseline_person_24))
          .F((AppCompatImageView) fragment.findCachedView(R.id.imageView_player_get_image));
      // The background prefers the country image, then the team image, then the player image.
      Country country = player.country;
      String backgroundPath;
      // The assignment inside the condition keeps the country image only when both country and its
      // path are non-null.
      if (country == null || (backgroundPath = country.imagePath) == null) {
        Team team = player.team;
        if (team != null) {
          backgroundPath = team.imagePath;
        } else {
          backgroundPath = null;
        }
      }
      // Falls back to the player image, so the background only stays empty if that is null too.
      String backgroundUrl = backgroundPath == null ? player.imagePath : backgroundPath;
      ((g_2) ((g_2) f.c.a.c.d(fragment.requireContext()).p(backgroundUrl).K(0.2F).n(300)).e(cacheStrategy))
          .F((AppCompatImageView) fragment.findCachedView(R.id.imageView_player_get_image_background));
      View nameView = (TextView) fragment.findCachedView(R.id.textView_player_get_name);
      Intrinsics.checkNotNullExpressionValue(nameView, "textView_player_get_name");
      // 0 is VISIBLE and 8 is GONE, so a missing name takes no space.
      nameView.setVisibility(player.displayName != null ? 0 : 8);
      TextView nameTextView = (TextView) fragment.findCachedView(R.id.textView_player_get_name);
      Intrinsics.checkNotNullExpressionValue(nameTextView, "textView_player_get_name");
      nameTextView.setText(player.displayName);
      ((TextView) fragment.findCachedView(R.id.textView_player_get_position_name)).setText(player.positionType.getKey());
    } else if (state instanceof PlayerGetState.Failure) {
      R$style.I0(f.e.d.z.a.a).a(((PlayerGetState.Failure) state).error);
    }
  }
}
