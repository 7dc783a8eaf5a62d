/*
 * Maps add-message states onto the fragment's form. Idle calls setFormEnabled(false), loading
 * calls setFormEnabled(true), and any other value leaves the form as it is.
 */
package app.message.add.ui;

import app.message.add.state.MessageAddState;

import com.quavalia.sports.data.ui.message.add.MessageAddFragment;

import androidx.lifecycle.Observer;

public final class MessageAddObserver implements Observer<Object> {

  public final MessageAddFragment fragment;

  public MessageAddObserver(final MessageAddFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(final Object value) {
    // A value that is not a MessageAddState throws ClassCastException here.
    final MessageAddState messageAddState = (MessageAddState) value;
    if (messageAddState instanceof MessageAddState.MessageAddIdle) {
      fragment.setFormEnabled(false);
    } else if (messageAddState instanceof MessageAddState.MessageAddLoading) {
      fragment.setFormEnabled(true);
    }
  }

}
