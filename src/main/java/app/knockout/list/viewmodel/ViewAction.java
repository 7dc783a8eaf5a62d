/*
 * Defines two view actions, Retry and Dismiss, each with a shared INSTANCE. Neither overrides
 * equals, so matching should use instanceof or compare against INSTANCE.
 */
package app.knockout.list.viewmodel;

public abstract class ViewAction {

    public ViewAction() {}

    public static final class Retry extends ViewAction {
        public static final ViewAction.Retry INSTANCE = new ViewAction.Retry();

        public Retry() {
            super();
        }
    }

    public static final class Dismiss extends ViewAction {
        public static final ViewAction.Dismiss INSTANCE = new ViewAction.Dismiss();

        public Dismiss() {
            super();
        }
    }
}
