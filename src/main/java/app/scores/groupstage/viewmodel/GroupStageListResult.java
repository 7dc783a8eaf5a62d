/*
 * Represents the outcome of loading the group-stage list as one of three subclasses: Loading, a
 * shared instance with no data; Failure, holding an exception; and Success, holding a list of
 * models. Callers tell the cases apart with instanceof. Failure and Success compare by their
 * single field.
 */
package app.scores.groupstage.viewmodel;

import com.quavalia.sports.data.models.AppModel;

import java.util.List;
import java.util.Objects;

public abstract class GroupStageListResult {

  public static final class Loading extends GroupStageListResult {
    /**
     * Loading keeps Object's identity equality, so two Loading values are equal only when they are
     * the same object, such as INSTANCE.
     */
    public static final Loading INSTANCE = new Loading();
  }

  public static final class Failure extends GroupStageListResult {
    public final Exception exception;

    public Failure(Exception exception) {
      this.exception = exception;
    }

    @Override
    public boolean equals(Object o) {
      // The same object is equal at once. Otherwise the other value must be a Failure with an
      // equal exception, and Objects.equals treats two null exceptions as equal.
      if (this != o) {
        if (o instanceof Failure) {
          Failure error = (Failure) o;
          if (Objects.equals(exception, error.exception)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A null exception hashes to 0, which keeps hashCode consistent with equals treating two
      // nulls as equal.
      return exception != null ? exception.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Failure(exception=" + exception + ")";
    }
  }

  public static final class Success extends GroupStageListResult {
    public final List<AppModel> groupStageListWithFavoriteTeams;

    @SuppressWarnings("unchecked")
    public Success(List<? extends AppModel> groupStageListWithFavoriteTeams) {
      // The cast keeps the caller's list object itself, so later changes to that list are seen
      // through this field.
      this.groupStageListWithFavoriteTeams = (List<AppModel>) groupStageListWithFavoriteTeams;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Success) {
          Success data = (Success) o;
          if (Objects.equals(groupStageListWithFavoriteTeams, data.groupStageListWithFavoriteTeams)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return groupStageListWithFavoriteTeams != null ? groupStageListWithFavoriteTeams.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Success(groupStageListWithFavoriteTeams=" + groupStageListWithFavoriteTeams + ")";
    }
  }
}
