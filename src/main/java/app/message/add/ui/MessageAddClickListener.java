package app.message.add.ui;

import android.text.Editable;
import android.view.View;

import app.message.add.state.MessageAddViewModel;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.Message;
import com.quavalia.sports.data.ui.message.add.MessageAddFragment;
import com.quavalia.sports.data.ui.message.add.viewmodel.MessageAddViewModel$add$1;
import com.google.android.material.R$style;
import com.google.android.material.textfield.TextInputEditText;

import h.b.h.i_2;

import kotlin.jvm.internal.Intrinsics;
import k.m.f_2;

public final class MessageAddClickListener implements View.OnClickListener {

  public final MessageAddFragment fragment;

  public MessageAddClickListener(final MessageAddFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    // Reads all form input and starts the add operation for the fragment's current message.
    final MessageAddViewModel viewModel = fragment.getViewModel();
    final Message message = fragment.message;
    String body = null;
    // The message must be set before the button is usable; otherwise this fails instead of
    // sending.
    if (message == null) {
      // the message has not been set on the fragment yet
      g_2.j("message");
      throw null;
    }

    final i_2 titleInput =
        (TextInputEditText) fragment.findCachedViewById(R.id.textInputEditText_message_add_title);
    final Editable titleText = titleInput.getText();
    String title;
    if (titleText != null) {
      title = titleText.toString();
    } else {
      title = null;
    }
    // blank title falls back to the default one
    if (title == null || f_2.h(title)) {
      title = fragment.I(R.string.news);
    }

    final i_2 bodyInput =
        (TextInputEditText) fragment.findCachedViewById(R.id.textInputEditText_message_add_body);
    final Editable bodyText = bodyInput.getText();
    if (bodyText != null) {
      body = bodyText.toString();
    }
    // blank body falls back to the default one
    if (body == null || f_2.h(body)) {
      body = fragment.I(R.string.tap_for_more_information);
    }

    // starts the add coroutine in the view model's scope
    R$style.j1(h.n.a.j(viewModel), null, 0,
               new MessageAddViewModel$add$1(viewModel, message, title, body, null), 3, null);
  }

}
