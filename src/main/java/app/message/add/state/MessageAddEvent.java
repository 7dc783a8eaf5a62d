/*
 * Models one-shot outcomes of adding a message as subtypes. One is an error that carries the
 * failing exception. The other is a shared no-op value. Two errors are equal only when their
 * exceptions are equal.
 */
package app.message.add.state;

import app.ui.helpers.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public abstract class MessageAddEvent {

  public static final class MessageAddEventError extends MessageAddEvent {

    public final Exception exception;

    public MessageAddEventError(final Exception exception) {
      super();
      Intrinsics.checkNotNullParameter(exception, "exception");
      this.exception = exception;
    }

    @Override
    public boolean equals(final Object other) {
      if (this != other) {
        if (other instanceof MessageAddEventError) {
          final MessageAddEventError that = (MessageAddEventError) other;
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
      return StringHelpers.appendExceptionAndString(
          StringHelpers.newBuilderWith("Error(exception="), exception, ")");
    }
  }

  public static final class MessageAddEventNone extends MessageAddEvent {

    /**
     * Shared instance, so observers can test it with instanceof without allocating. The
     * constructor stays public, so other instances can still exist.
     */
    public static final MessageAddEventNone INSTANCE = new MessageAddEventNone();

    public MessageAddEventNone() {
      super();
    }
  }

  public MessageAddEvent() {
  }
}
