/*
 * Wraps the outcome of getting a native ad as either Success, holding the ad, or Failure, holding
 * the exception. Both reject a null argument at construction. Each compares by value: two results
 * are equal when they are the same kind with equal payloads, and the hash is the payload's hash.
 */
package app.ads.state;

import app.ui.helpers.StringHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdResult {

    public static final class Success extends AdResult {
        public final com.google.android.gms.ads.nativead.NativeAd nativeAd;

        public Success(com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
            super(null);
            Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
            this.nativeAd = unifiedNativeAd;
        }

        /**
         * Intrinsics.areEqual is a null-aware equals, so this holds for the same object or for
         * another Success whose nativeAd is equal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Success) || !Intrinsics.areEqual(this.nativeAd, ((Success) other).nativeAd)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            com.google.android.gms.ads.nativead.NativeAd ad = this.nativeAd;
            if (ad != null) {
                return ad.hashCode();
            }
            return 0;
        }

        public String toString() {
            return StringHelpers.newBuilderWith("Data(unifiedNativeAd=").append(this.nativeAd).append(")").toString();
        }
    }

    public static final class Failure extends AdResult {
        public final Exception exception;

        public Failure(Exception exception) {
            super(null);
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public boolean equals(Object other) {
            if (this != other) {
                // Exception does not override equals, so unless a subclass does, two Failures are
                // equal only when they wrap the same exception instance.
                if (!(other instanceof Failure) || !Intrinsics.areEqual(this.exception, ((Failure) other).exception)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            Exception exc = this.exception;
            if (exc != null) {
                return exc.hashCode();
            }
            return 0;
        }

        public String toString() {
            return StringHelpers.appendExceptionAndString(StringHelpers.newBuilderWith("Error(exception="), this.exception, ")");
        }
    }

    public AdResult() {
    }

    /**
     * The marker constructor only delegates to the no-argument one, and both subclasses pass null
     * for it.
     */
    public AdResult(DefaultConstructorMarker marker) {
        this();
    }
}
