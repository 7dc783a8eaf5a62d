package app.scores.groupstage.viewmodel;

import com.quavalia.sports.data.models.AppModel;

import java.util.List;
import java.util.Objects;

/**
 * Result of merging the group stage list with the favourite team list, or loading, or an error.
 */
public abstract class GroupStageListResult {

  public static final class Loading extends GroupStageListResult {
    public static final Loading INSTANCE = new Loading();
  }

  /**
   * Equality goes by the wrapped exception, so two errors holding the same exception count as
   * equal.
   */
  public static final class Error extends GroupStageListResult {
    public final Exception exception;

    public Error(Exception exception) {
      this.exception = exception;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Error) {
          Error error = (Error) o;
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
      // A null exception hashes to 0, matching equals, which treats two null exceptions as equal.
      return exception != null ? exception.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Error(exception=" + exception + ")";
    }
  }

  /**
   * Equality and hash go by the list contents, so two results with equal lists count as one value.
   */
  public static final class Data extends GroupStageListResult {
    public final List<AppModel> groupStageListWithFavoriteTeamList;

    @SuppressWarnings("unchecked")
    public Data(List<? extends AppModel> groupStageListWithFavoriteTeamList) {
      // The unchecked cast only widens the element type; the list is stored as passed in.
      this.groupStageListWithFavoriteTeamList = (List<AppModel>) groupStageListWithFavoriteTeamList;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Data) {
          Data data = (Data) o;
          if (Objects.equals(groupStageListWithFavoriteTeamList, data.groupStageListWithFavoriteTeamList)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return groupStageListWithFavoriteTeamList != null ? groupStageListWithFavoriteTeamList.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Data(groupStageListWithFavoriteTeamList=" + groupStageListWithFavoriteTeamList + ")";
    }
  }
}
