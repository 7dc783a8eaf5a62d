/*
 * Request progress for a season load, limited by the private constructor to two singletons,
 * loading and empty, which are compared by type or reference.
 */
package app.season.state;

public abstract class SeasonRequestState {

  private SeasonRequestState() {
  }

  public static final class SeasonRequestLoading extends SeasonRequestState {

    public static final SeasonRequestLoading INSTANCE = new SeasonRequestLoading();

    public SeasonRequestLoading() {
      super();
    }
  }

  public static final class SeasonRequestEmpty extends SeasonRequestState {

    public static final SeasonRequestEmpty INSTANCE = new SeasonRequestEmpty();

    public SeasonRequestEmpty() {
      super();
    }
  }
}
