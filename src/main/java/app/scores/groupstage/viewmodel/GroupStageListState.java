/*
 * Two UI states for the group-stage list that carry no data, each reached through its INSTANCE
 * field.
 */
package app.scores.groupstage.viewmodel;

public abstract class GroupStageListState {

  public static final class Loading extends GroupStageListState {
    public static final Loading INSTANCE = new Loading();
  }

  public static final class Empty extends GroupStageListState {
    public static final Empty INSTANCE = new Empty();
  }
}
