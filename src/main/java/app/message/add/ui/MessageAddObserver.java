package app.message.add.ui;

import app.message.add.state.MessageAddState;

import com.quavalia.sports.data.ui.message.add.MessageAddFragment;

import h.q.t;

public final class MessageAddObserver<T> implements t {

  public final MessageAddFragment fragment;

  public MessageAddObserver(final MessageAddFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void a(final Object value) {
    final MessageAddState messageAddState = (MessageAddState) value;
    if (messageAddState instanceof MessageAddState.MessageAddIdle) {
      // Passes false for the idle state and true while loading.
      fragment.setFormEnabled(false);
    } else if (messageAddState instanceof MessageAddState.MessageAddLoading) {
      fragment.setFormEnabled(true);
    }
  }

}
