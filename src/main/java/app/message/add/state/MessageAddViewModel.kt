/*
 * Writes an edited message to the Firestore "messages" collection and reports the outcome through
 * two LiveData streams. add puts the new title and body under the message's first language in
 * copies of its text maps, converts the copy with messageToMap, and awaits a set on the document
 * keyed by data.documentIdV2. Success posts MessageAddEventNone to events and any exception posts
 * MessageAddEventError. The state stream gets one value before the write and another in finally,
 * whatever the result.
 */
package app.message.add.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavalia.sports.data.extensions.messageToMap
import com.quavalia.sports.data.models.Message
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class MessageAddViewModel : ViewModel() {

    /**
     * A Firestore set without merge options replaces the whole stored document that has the given
     * id.
     */
    val messagesCollection: CollectionReference = FirebaseFirestore.getInstance().collection("messages")

    private val mutableEvents = MutableLiveData<MessageAddEvent>()
    val events: LiveData<MessageAddEvent> = mutableEvents

    private val mutableState = MutableLiveData<MessageAddState>()
    val state: LiveData<MessageAddState> = mutableState

    fun add(message: Message, title: String, body: String) {
        viewModelScope.launch {
            try {
                mutableState.value = MessageAddState.MessageAddIdle.INSTANCE
                // Keying by documentIdV2 makes repeated adds of the same message overwrite one
                // document. An empty languages list makes first() throw, and the catch then posts
                // an error event instead of writing.
                messagesCollection.document(message.data.documentIdV2)
                    .set(
                        Message.`copy$default`(
                            message,
                            message.title.toMutableMap()
                                .apply { this[message.languages.first()] = title },
                            message.body.toMutableMap()
                                .apply { this[message.languages.first()] = body },
                            // mask 124 keeps data, languages, image, topic and the flag
                            null, null, null, null, false, 124
                        ).messageToMap()
                    ).await()
                mutableEvents.value = MessageAddEvent.MessageAddEventNone.INSTANCE
            } catch (e: Exception) {
                mutableEvents.value = MessageAddEvent.MessageAddEventError(e)
            } finally {
                mutableState.value = MessageAddState.MessageAddLoading.INSTANCE
            }
        }
    }
}
