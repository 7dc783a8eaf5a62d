/*
 * Outcome of a delete: a Success singleton, or a Failure wrapping the exception that
 * DeleteErrorObserver shows as a toast.
 */
package app.ui.news.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public abstract class DeleteResult {
	public DeleteResult() {
	}

	public DeleteResult(DefaultConstructorMarker marker) {
		this();
	}

	public static final class Failure extends DeleteResult {
		public final Exception exception;

		public Failure(Exception exception) {
			super(null);
			this.exception = exception;
		}

		@Override
		public final boolean equals(Object obj) {
			// Two failures are equal when their exceptions are equal by Objects.equals, which also
			// holds when both are null.
			if (this != obj) {
				if (obj instanceof Failure) {
					Failure failure = (Failure) obj;
					if (!Objects.equals(this.exception, failure.exception)) return false;
				} else return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			Exception exc = this.exception;
			// A null exception hashes to 0, which keeps hashCode consistent with equals.
			return exc != null ? exc.hashCode() : 0;
		}

		@Override
		public final String toString() {
			// The text is labelled "Error" rather than with the class name, e.g.
			// "Error(exception=java.io.IOException: timeout)".
			StringBuilder p = new StringBuilder("Error(exception=");
			p.append(this.exception);
			p.append(")");
			return p.toString();
		}
	}

	public static final class Success extends DeleteResult {
		public static final Success INSTANCE = new Success();

		public Success() {
			super(null);
		}
	}
}
