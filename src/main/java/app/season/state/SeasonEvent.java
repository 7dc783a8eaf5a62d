/*
 * Carries the result of loading a season: either the exception that stopped the load or the loaded
 * season. Each subtype requires a non-null payload and derives equals, hashCode and toString from
 * that one field, so equal payloads give equal events.
 */
package app.season.state;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.Season;

import kotlin.jvm.internal.Intrinsics;

public abstract class SeasonEvent {

  public static final class SeasonError extends SeasonEvent {

    public final Exception exception;

    public SeasonError(final Exception exception) {
      super();
      Intrinsics.checkNotNullParameter(exception, "exception");
      this.exception = exception;
    }

    @Override
    public boolean equals(final Object other) {
      if (this != other) {
        if (other instanceof SeasonError) {
          final SeasonError that = (SeasonError) other;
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
      // Formats as Error(exception=...) through the shared string helper.
      return StringHelpers.appendExceptionAndString(
          StringHelpers.newBuilderWith("Error(exception="), exception, ")");
    }
  }

  public static final class SeasonLoaded extends SeasonEvent {

    public final Season season;

    public SeasonLoaded(final Season season) {
      super();
      Intrinsics.checkNotNullParameter(season, "season");
      this.season = season;
    }

    @Override
    public boolean equals(final Object other) {
      if (this != other) {
        if (other instanceof SeasonLoaded) {
          final SeasonLoaded that = (SeasonLoaded) other;
          return Intrinsics.areEqual(season, that.season);
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return season != null ? season.hashCode() : 0;
    }

    @Override
    public String toString() {
      // The label reads Data rather than the class name, matching the success text of the team
      // list result.
      return StringHelpers.newBuilderWith("Data(season=")
          .append(season).append(")").toString();
    }
  }

  /**
   * Unlike the request-state classes, this constructor is public, so subclasses outside this file
   * are possible.
   */
  public SeasonEvent() {
  }
}
