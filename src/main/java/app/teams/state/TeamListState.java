/*
 * Two stateless states for the team list, loading and empty, each a shared singleton; the private
 * constructor keeps other subtypes out.
 */
package app.teams.state;

public abstract class TeamListState {

  private TeamListState() {
  }

  public static final class TeamListLoading extends TeamListState {

    public static final TeamListLoading INSTANCE = new TeamListLoading();

    public TeamListLoading() {
      super();
    }
  }

  public static final class TeamListEmpty extends TeamListState {

    public static final TeamListEmpty INSTANCE = new TeamListEmpty();

    public TeamListEmpty() {
      super();
    }
  }
}
