/*
 * Carries one non-null id from the news-scores list screen to the news-scores get screen as a
 * navigation action. The navigation component reads getActionId for the destination and
 * getArguments for the id, stored under the key "id". Equality, hashing and the text form depend
 * on id alone, so two actions for the same id compare equal.
 */
package app.navigation.newsscores.list;

import android.os.Bundle;

import com.quavalia.sports.app.scores.eurocup.R;

import app.ui.helpers.StringHelpers;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionNewsScoresListFragmentToNewsScoresGetFragment implements NavDirections {
  public final String id;

  /**
   * Refuses a null id at construction, so the bundle never carries a missing id.
   */
  public ActionNewsScoresListFragmentToNewsScoresGetFragment(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
  }

  @Override
  public Bundle getArguments() {
    // Each call returns a new Bundle, so callers that add to it leave this action unchanged.
    Bundle __result = new Bundle();
    __result.putString("id", this.id);
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_newsScoresListFragment_to_newsScoresGetFragment;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ActionNewsScoresListFragmentToNewsScoresGetFragment)) {
      return false;
    } else {
      ActionNewsScoresListFragmentToNewsScoresGetFragment that = (ActionNewsScoresListFragmentToNewsScoresGetFragment) other;
      if (!Intrinsics.areEqual(this.id, that.id)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    String value = this.id;
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    return StringHelpers.appendTwoAndReturn(
        StringHelpers.newBuilderWith("ActionNewsScoresListFragmentToNewsScoresGetFragment(id="), this.id, ")");
  }
}
