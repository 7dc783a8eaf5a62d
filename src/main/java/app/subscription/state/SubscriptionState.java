/*
 * Represents a topic subscription as a closed set of states: Initial as a shared singleton,
 * Subscribed and Unsubscribed carrying a topic, and Failed carrying an exception. The states that
 * carry a value reject null when built, and they compare and hash by that single field. Their
 * toString output starts from StringHelpers.newBuilderWith.
 */
package app.subscription.state;

import app.ui.helpers.StringHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionState {
    public SubscriptionState() {
    }

    // Called by the nested states with a null argument.
    public SubscriptionState(DefaultConstructorMarker marker) {
    }

    public static final class Failed extends SubscriptionState {
        public final Exception exception;

        public Failed(Exception exception) {
            super(null);
            // Rejects null at once through the Kotlin runtime check, so exception is non-null from
            // here on.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Throwable does not override equals, so two Failed states are equal only when
                // they hold the same exception object, not just one with the same message.
                return (obj instanceof Failed) && Intrinsics.areEqual(exception, ((Failed) obj).exception);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Exception exc = this.exception;
            return exc != null ? exc.hashCode() : 0;
        }

        @Override
        public String toString() {
            // The printed label is Error, not Failed, so a Failed holding e renders as
            // Error(exception=) followed by e's toString.
            StringBuilder b = StringHelpers.newBuilderWith("Error(exception=");
            b.append(exception);
            b.append(")");
            return b.toString();
        }
    }

    public static final class Initial extends SubscriptionState {
        /**
         * Initial keeps Object's identity equals, so compare against INSTANCE rather than a new
         * object.
         */
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }
    }

    public static final class Subscribed extends SubscriptionState {
        public final String topic;

        public Subscribed(String topic) {
            super(null);
            Intrinsics.checkNotNullParameter(topic, "topic");
            this.topic = topic;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Subscribed("news") equals another Subscribed("news") by string content, but
                // never Unsubscribed("news"), because instanceof rejects the sibling class.
                return (obj instanceof Subscribed) && Intrinsics.areEqual(topic, ((Subscribed) obj).topic);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes the topic string, so states that are equal under equals share a hash code.
            String str = this.topic;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder b = StringHelpers.newBuilderWith("Subscribed(topic=");
            b.append(topic);
            b.append(")");
            return b.toString();
        }
    }

    public static final class Unsubscribed extends SubscriptionState {
        public final String topic;

        public Unsubscribed(String topic) {
            super(null);
            Intrinsics.checkNotNullParameter(topic, "topic");
            this.topic = topic;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Unsubscribed) && Intrinsics.areEqual(topic, ((Unsubscribed) obj).topic);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.topic;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder b = StringHelpers.newBuilderWith("Unsubscribed(topic=");
            b.append(topic);
            b.append(")");
            return b.toString();
        }
    }
}
