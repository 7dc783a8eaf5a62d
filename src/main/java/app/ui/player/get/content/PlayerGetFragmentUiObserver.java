/*
 * Renders the player screen header from a PlayerListResult. On success it loads the portrait and a
 * background image with Glide, then sets the name and the position label. On failure it only
 * records the error to Crashlytics. Both image requests load a 0.2-size thumbnail first, cap the
 * decoded size, and use every disk cache tier.
 */
package app.ui.player.get.content;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.player.get.PlayerGetFragment;
import com.quavalia.sports.data.models.Country;
import com.quavalia.sports.data.models.Player;
import com.quavalia.sports.data.models.Team;

import app.playerlist.state.PlayerListResult;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.lifecycle.Observer;

public final class PlayerGetFragmentUiObserver implements Observer<Object> {
  public final PlayerGetFragment fragment;

  public PlayerGetFragmentUiObserver(PlayerGetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    PlayerListResult state = (PlayerListResult) o;
    if (state instanceof PlayerListResult.Success) {
      PlayerGetFragment fragment = this.fragment;
      Player player = ((PlayerListResult.Success) state).player;
      int index = PlayerGetFragment.initialIndex;
      // The 0.2 thumbnail shows while the full image loads, and override(200) decodes the image at
      // 200 pixels. A failed load falls back to the default person icon.
      com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imageRequest = Glide.with(fragment.requireContext()).load(player.imagePath).thumbnail(0.2F).override(200);
      DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
      imageRequest.diskCacheStrategy(cacheStrategy).error(R.drawable.ic_baseline_person_24)
          .into((AppCompatImageView) fragment.findCachedView(R.id.imageView_player_get_image));
      // The background prefers the country image, then the team image, then the player image.
      Country country = player.country;
      String backgroundPath;
      // The assignment inside the condition keeps the country image when there is one. For
      // example, a country with a null imagePath and a team with a logo uses the logo instead.
      if (country == null || (backgroundPath = country.imagePath) == null) {
        Team team = player.team;
        if (team != null) {
          backgroundPath = team.logoPath;
        } else {
          backgroundPath = null;
        }
      }
      // With no country image and no team logo, the player's own image becomes the background.
      // This request sets no error image, unlike the portrait.
      String backgroundUrl = backgroundPath == null ? player.imagePath : backgroundPath;
      Glide.with(fragment.requireContext()).load(backgroundUrl).thumbnail(0.2F).override(300).diskCacheStrategy(cacheStrategy)
          .into((AppCompatImageView) fragment.findCachedView(R.id.imageView_player_get_image_background));
      View nameView = (TextView) fragment.findCachedView(R.id.textView_player_get_name);
      Intrinsics.checkNotNullExpressionValue(nameView, "textView_player_get_name");
      // A missing name is GONE, so it takes no space.
      nameView.setVisibility(player.displayName != null ? View.VISIBLE : View.GONE);
      TextView nameTextView = (TextView) fragment.findCachedView(R.id.textView_player_get_name);
      Intrinsics.checkNotNullExpressionValue(nameTextView, "textView_player_get_name");
      nameTextView.setText(player.displayName);
      ((TextView) fragment.findCachedView(R.id.textView_player_get_position_name)).setText(player.positionType.getLabelRes());
    } else if (state instanceof PlayerListResult.Failure) {
      FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((PlayerListResult.Failure) state).error);
    }
  }
}
