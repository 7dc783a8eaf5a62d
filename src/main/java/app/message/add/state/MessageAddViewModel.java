package app.message.add.state;

import androidx.lifecycle.LiveData;

import com.google.firebase.firestore.FirebaseFirestore;

import f.e.d.t.e;

import h.q.a0;
import h.q.s;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps writable state and event holders private in use and exposes them as read-only LiveData.
 */
public final class MessageAddViewModel extends a0 {

  public final LiveData<MessageAddEvent> events;
  public final e messagesCollection;
  public final s<MessageAddEvent> mutableEvents;
  public final s<MessageAddState> mutableState;
  public final LiveData<MessageAddState> state;

  public MessageAddViewModel() {
    super();
    // Bound once to the "messages" collection for the lifetime of this view model.
    final e collection = FirebaseFirestore.b().a("messages");
    Intrinsics.checkNotNullExpressionValue(collection, "FirebaseFirestore.getIns…ction(Message.COLLECTION)");
    messagesCollection = collection;
    mutableEvents = new s<>();
    // The same object is exposed as plain LiveData so observers cannot post values.
    events = mutableEvents;
    mutableState = new s<>();
    state = mutableState;
  }
}
