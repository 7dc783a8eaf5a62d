/*
 * Turns add-message events into user feedback: an error event shows a short toast, while the none
 * event and any other subtype do nothing.
 */
package app.message.add.ui;

import android.content.Context;
import android.widget.Toast;

import app.message.add.state.MessageAddEvent;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.ui.message.add.MessageAddFragment;

import androidx.lifecycle.Observer;

public final class MessageAddErrorObserver implements Observer<Object> {

  public final MessageAddFragment fragment;

  public MessageAddErrorObserver(final MessageAddFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(final Object value) {
    // The cast assumes the observed data holds only MessageAddEvent values; anything else throws
    // ClassCastException.
    final MessageAddEvent messageAddEvent = (MessageAddEvent) value;
    if (messageAddEvent instanceof MessageAddEvent.MessageAddEventNone) {
      return;
    }
    if (messageAddEvent instanceof MessageAddEvent.MessageAddEventError) {
      // requireContext throws if the fragment is not attached when the event arrives.
      final Context context = fragment.requireContext();
      String localizedMessage =
          ((MessageAddEvent.MessageAddEventError) messageAddEvent).exception.getLocalizedMessage();
      // Exceptions without a localized message fall back to the generic error string, so the toast
      // never shows null.
      if (localizedMessage == null) {
        localizedMessage = fragment.getString(R.string.error);
      }
      Toast.makeText(context,
                     localizedMessage,
                     Toast.LENGTH_SHORT).show();
    }

  }

}
