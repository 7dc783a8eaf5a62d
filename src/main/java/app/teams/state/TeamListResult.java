/*
 * Wraps the result of fetching teams: a failure with its exception or a success with the team
 * list. Both reject null when constructed and base equality, hashing and text on their single
 * field.
 */
package app.teams.state;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.Team;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TeamListResult {

  public static final class TeamListError extends TeamListResult {

    public final Exception exception;

    public TeamListError(final Exception exception) {
      super();
      Intrinsics.checkNotNullParameter(exception, "exception");
      this.exception = exception;
    }

    @Override
    public boolean equals(final Object other) {
      if (this != other) {
        if (other instanceof TeamListError) {
          final TeamListError that = (TeamListError) other;
          return Intrinsics.areEqual(exception, that.exception);
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return exception != null ? exception.hashCode() : 0;
    }

    @Override
    public String toString() {
      return StringHelpers.appendExceptionAndString(
          StringHelpers.newBuilderWith("Error(exception="), exception, ")");
    }
  }

  public static final class TeamListSuccess extends TeamListResult {

    public final List<Team> teamList;

    public TeamListSuccess(final List<Team> teamList) {
      super();
      Intrinsics.checkNotNullParameter(teamList, "teamList");
      // The list is stored as given, not copied, so later changes to it by the caller show up in
      // equals, hashCode and toString.
      this.teamList = teamList;
    }

    @Override
    public boolean equals(final Object other) {
      if (this != other) {
        if (other instanceof TeamListSuccess) {
          final TeamListSuccess that = (TeamListSuccess) other;
          // List equality goes element by element, so two successes holding equal teams in the
          // same order are equal even when the lists are different objects.
          return Intrinsics.areEqual(teamList, that.teamList);
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return teamList != null ? teamList.hashCode() : 0;
    }

    @Override
    public String toString() {
      // Formats as Data(teamList=...) through the list helper.
      return StringHelpers.appendListAndString(
          StringHelpers.newBuilderWith("Data(teamList="), teamList, ")");
    }
  }

  public TeamListResult() {
  }
}
