/*
 * Carries one non-null url from the news-scores get screen to the browser screen as a navigation
 * action. The navigation component reads getActionId to pick the destination and getArguments to
 * pass the url under the key "url". Equality, hashing and the text form depend on url alone, so
 * two instances with the same url are interchangeable.
 */
package app.navigation.newsscores;

import android.os.Bundle;

import com.quavalia.sports.app.scores.eurocup.R;

import app.ui.helpers.StringHelpers;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionNewsScoresGetFragmentToNewsScoresBrowserFragment implements NavDirections {
  public final String url;

  /**
   * Refuses a null url at construction, so every later read of the field can rely on a value being
   * present.
   */
  public ActionNewsScoresGetFragmentToNewsScoresBrowserFragment(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    this.url = url;
  }

  @Override
  public Bundle getArguments() {
    // A fresh Bundle is built on every call, so changing one returned bundle does not affect this
    // object or later calls.
    Bundle __result = new Bundle();
    __result.putString("url", this.url);
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_newsScoresGetFragment_to_newsScoresBrowserFragment;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionNewsScoresGetFragmentToNewsScoresBrowserFragment)) {
      return false;
    } else {
      ActionNewsScoresGetFragmentToNewsScoresBrowserFragment that = (ActionNewsScoresGetFragmentToNewsScoresBrowserFragment) other;
      if (!Intrinsics.areEqual(this.url, that.url)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    String value = this.url;
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    return StringHelpers.appendTwoAndReturn(
        StringHelpers.newBuilderWith("ActionNewsScoresGetFragmentToNewsScoresBrowserFragment(url="), this.url, ")");
  }
}
