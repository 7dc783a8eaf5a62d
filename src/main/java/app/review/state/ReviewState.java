/*
 * Holds the result of preparing an in-app review through Play Core: Available carries the
 * ReviewInfo and ReviewManager needed to launch the flow, Failure carries the exception, and
 * Unavailable records two flags. Every variant also keeps the ReviewFlowType it was requested for,
 * so the receiver knows which flow the state belongs to. Each variant has value-style equals,
 * hashCode and toString over all its fields.
 */
package app.review.state;

import com.quavalia.sports.data.models.enums.ReviewFlowType;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReviewState {

    public static final class Available extends ReviewState {
        public final ReviewFlowType reviewFlowType;
        /**
         * The ReviewInfo obtained from ReviewManager.requestReviewFlow is what launchReviewFlow
         * later consumes.
         */
        public final ReviewInfo reviewInfo;
        public final ReviewManager reviewManager;

        /**
         * All three arguments are required; a null one fails at its check before any field is set.
         */
        public Available(ReviewInfo reviewInfo, ReviewManager reviewManager, ReviewFlowType reviewFlowType) {
            super();
            Intrinsics.checkNotNullParameter(reviewInfo, "reviewInfo");
            Intrinsics.checkNotNullParameter(reviewManager, "reviewManager");
            Intrinsics.checkNotNullParameter(reviewFlowType, "reviewFlowType");
            this.reviewInfo = reviewInfo;
            this.reviewManager = reviewManager;
            this.reviewFlowType = reviewFlowType;
        }

        @Override
        public int hashCode() {
            ReviewInfo reviewInfo = this.reviewInfo;
            // Combines the three field hashes in declaration order with multiplier 31, e.g. hashes
            // 1, 2 and 3 give (1*31+2)*31+3 = 1026; a null field counts as 0.
            int result = (reviewInfo != null ? reviewInfo.hashCode() : 0) * 31;
            ReviewManager reviewManager = this.reviewManager;
            result = (result + (reviewManager != null ? reviewManager.hashCode() : 0)) * 31;
            ReviewFlowType reviewFlowType = this.reviewFlowType;
            return result + (reviewFlowType != null ? reviewFlowType.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Log output labels this variant ReviewGet, then lists all three fields.
            return "ReviewGet(reviewInfo=" + this.reviewInfo + ", reviewManager=" + this.reviewManager + ", reviewFlowType=" + this.reviewFlowType + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Available) {
                    Available available = (Available) other;
                    // Fields are checked in the order reviewInfo, reviewManager, reviewFlowType,
                    // and the first mismatch returns false.
                    if (Intrinsics.areEqual((Object) this.reviewInfo, (Object) available.reviewInfo)) {
                        if (!Intrinsics.areEqual((Object) this.reviewManager, (Object) available.reviewManager)) {
                            return false;
                        }
                        if (Intrinsics.areEqual((Object) this.reviewFlowType, (Object) available.reviewFlowType)) {
                            return true;
                        }
                        return false;
                    }
                }
                return false;
            }
            return true;
        }
    }

    public static final class Failure extends ReviewState {
        public final Exception exception;
        public final ReviewFlowType reviewFlowType;

        public Failure(Exception exception, ReviewFlowType reviewFlowType) {
            super();
            Intrinsics.checkNotNullParameter(exception, "exception");
            Intrinsics.checkNotNullParameter(reviewFlowType, "reviewFlowType");
            this.exception = exception;
            this.reviewFlowType = reviewFlowType;
        }

        @Override
        public int hashCode() {
            Exception exception = this.exception;
            // Exception hash times 31 plus the flow type's hash, e.g. 4 and 7 give 4*31+7 = 131.
            int result = (exception != null ? exception.hashCode() : 0) * 31;
            ReviewFlowType reviewFlowType = this.reviewFlowType;
            return result + (reviewFlowType != null ? reviewFlowType.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Error(exception=" + this.exception + ", reviewFlowType=" + this.reviewFlowType + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Failure) {
                    Failure failure = (Failure) other;
                    // Two failures match only if they share the same exception object, since
                    // Exception keeps identity equality, and the same flow type.
                    if (Intrinsics.areEqual((Object) this.exception, (Object) failure.exception)) {
                        if (Intrinsics.areEqual((Object) this.reviewFlowType, (Object) failure.reviewFlowType)) {
                            return true;
                        }
                        return false;
                    }
                }
                return false;
            }
            return true;
        }
    }

    public static final class Unavailable extends ReviewState {
        public final ReviewFlowType reviewFlowType;
        /**
         * inAppReviewEnabled and reviewFlowAvailable are independent flags; the constructor
         * accepts any combination of the two.
         */
        public final boolean inAppReviewEnabled;
        public final boolean reviewFlowAvailable;

        public Unavailable(ReviewFlowType reviewFlowType, boolean inAppReviewEnabled, boolean reviewFlowAvailable) {
            super();
            Intrinsics.checkNotNullParameter(reviewFlowType, "reviewFlowType");
            this.reviewFlowType = reviewFlowType;
            this.inAppReviewEnabled = inAppReviewEnabled;
            this.reviewFlowAvailable = reviewFlowAvailable;
        }

        @Override
        public int hashCode() {
            ReviewFlowType reviewFlowType = this.reviewFlowType;
            int result = (reviewFlowType != null ? reviewFlowType.hashCode() : 0) * 31;
            // Booleans contribute 1 for true and 0 for false, e.g. a flow type hash of 5 with
            // true, false gives (5*31+1)*31+0 = 4836.
            int i = (result + (this.inAppReviewEnabled ? 1 : 0)) * 31;
            return i + (this.reviewFlowAvailable ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Unavailable(reviewFlowType=" + this.reviewFlowType + ", inAppReviewEnabled=" + this.inAppReviewEnabled + ", reviewFlowAvailable=" + this.reviewFlowAvailable + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Unavailable) {
                    Unavailable unavailable = (Unavailable) other;
                    // Equal only when the flow type and both flags all match, checked in that
                    // order.
                    if (Intrinsics.areEqual((Object) this.reviewFlowType, (Object) unavailable.reviewFlowType)) {
                        if (this.inAppReviewEnabled == unavailable.inAppReviewEnabled) {
                            if (this.reviewFlowAvailable == unavailable.reviewFlowAvailable) {
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                }
                return false;
            }
            return true;
        }
    }

}
