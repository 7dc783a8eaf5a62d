/*
 * Handles the submit click of the add-message form. It reads the fragment's message and its title
 * and body fields, puts string resources in place of blank input, then passes all three to the
 * view model's add call. The fragment's message must be set before the click, or the handler
 * throws before it reads any input.
 */
package app.message.add.ui;

import android.text.Editable;
import android.view.View;

import app.message.add.state.MessageAddViewModel;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.Message;
import com.quavalia.sports.data.ui.message.add.MessageAddFragment;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageAddClickListener implements View.OnClickListener {

  public final MessageAddFragment fragment;

  public MessageAddClickListener(final MessageAddFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    final MessageAddViewModel viewModel = fragment.getViewModel();
    final Message message = fragment.message;
    String body = null;
    if (message == null) {
      // the message has not been set on the fragment yet
      Intrinsics.throwUninitializedPropertyAccessException("message");
      throw null;
    }

    // For example, a title of three spaces counts as blank and is replaced by the news string
    // resource. A null Editable is treated the same way.
    final AppCompatEditText titleInput =
        (TextInputEditText) fragment.findCachedView(R.id.textInputEditText_message_add_title);
    final Editable titleText = titleInput.getText();
    String title;
    if (titleText != null) {
      title = titleText.toString();
    } else {
      title = null;
    }
    // blank title falls back to the default one
    if (title == null || StringsKt.isBlank(title)) {
      title = fragment.getString(R.string.news);
    }

    final AppCompatEditText bodyInput =
        (TextInputEditText) fragment.findCachedView(R.id.textInputEditText_message_add_body);
    // The body follows the same rule as the title, so add always receives a non-blank title and
    // body.
    final Editable bodyText = bodyInput.getText();
    if (bodyText != null) {
      body = bodyText.toString();
    }
    // blank body falls back to the default one
    if (body == null || StringsKt.isBlank(body)) {
      body = fragment.getString(R.string.tap_for_more_information);
    }

    // starts the add coroutine in the view model's scope
    viewModel.add(message, title, body);
  }

}
