/*
 * Represents the outcome of a review flow. Success carries the flow type. Error carries both the
 * exception and the flow type, so callers can tell which flow failed. Both subtypes reject null
 * fields when constructed and compare field by field, which gives them value semantics.
 */
package app.review.flow.state;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.enums.ReviewFlowType;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReviewFlowResult {

  /**
   * The private constructor means only the two nested subtypes can extend this class.
   */
  private ReviewFlowResult() {
  }

  public static final class ReviewFlowSuccess extends ReviewFlowResult {

    public final ReviewFlowType reviewFlowType;

    public ReviewFlowSuccess(final ReviewFlowType reviewFlowType) {
      super();
      Intrinsics.checkNotNullParameter(reviewFlowType, "reviewFlowType");
      this.reviewFlowType = reviewFlowType;
    }

    @Override
    public boolean equals(final Object other) {
      if (this != other) {
        if (other instanceof ReviewFlowSuccess) {
          final ReviewFlowSuccess that = (ReviewFlowSuccess) other;
          return Intrinsics.areEqual(reviewFlowType, that.reviewFlowType);
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return reviewFlowType != null ? reviewFlowType.hashCode() : 0;
    }

    @Override
    public String toString() {
      return StringHelpers.newBuilderWith("Success(reviewFlowType=")
          .append(reviewFlowType).append(")").toString();
    }
  }

  public static final class ReviewFlowError extends ReviewFlowResult {

    public final Exception exception;
    public final ReviewFlowType reviewFlowType;

    public ReviewFlowError(final Exception exception, final ReviewFlowType reviewFlowType) {
      super();
      Intrinsics.checkNotNullParameter(exception, "exception");
      Intrinsics.checkNotNullParameter(reviewFlowType, "reviewFlowType");
      this.exception = exception;
      this.reviewFlowType = reviewFlowType;
    }

    @Override
    public boolean equals(final Object other) {
      if (this != other) {
        if (other instanceof ReviewFlowError) {
          final ReviewFlowError that = (ReviewFlowError) other;
          // Equal only when both the exception and the flow type match. Throwable does not
          // override equals, so exceptions match by identity unless their subclass overrides it.
          return Intrinsics.areEqual(exception, that.exception)
                 && Intrinsics.areEqual(reviewFlowType, that.reviewFlowType);
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the fields as 31 * h(exception) + h(reviewFlowType); for example, hashes 2 and 5
      // give 31 * 2 + 5 = 67.
      return 31 * (exception != null ? exception.hashCode() : 0) + (reviewFlowType != null
                                                                    ? reviewFlowType.hashCode()
                                                                    : 0);
    }

    @Override
    public String toString() {
      // Produces text like Error(exception=..., reviewFlowType=...), using each field's own
      // toString.
      return StringHelpers.newBuilderWith("Error(exception=")
          .append(exception).append(", reviewFlowType=")
          .append(reviewFlowType).append(")").toString();
    }
  }
}
