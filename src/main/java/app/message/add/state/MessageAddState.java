/*
 * Two stateless states for the add-message form, idle and loading, each exposed as a shared
 * singleton that observers tell apart by type.
 */
package app.message.add.state;

public abstract class MessageAddState {

  public MessageAddState() {
  }

  public static final class MessageAddIdle extends MessageAddState {

    public static final MessageAddIdle INSTANCE = new MessageAddIdle();

    public MessageAddIdle() {
      super();
    }

  }

  public static final class MessageAddLoading extends MessageAddState {

    public static final MessageAddLoading INSTANCE = new MessageAddLoading();

    public MessageAddLoading() {
      super();
    }

  }
}
