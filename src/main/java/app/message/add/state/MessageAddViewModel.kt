package app.message.add.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavalia.sports.data.extensions.messageToMap
import com.quavalia.sports.data.models.Message
import com.google.firebase.firestore.CollectionReference
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class MessageAddViewModel(private val reference: CollectionReference) : ViewModel() {

    private val mutableEvents = MutableLiveData<MessageAddEvent>()
    val events: LiveData<MessageAddEvent> = mutableEvents

    private val mutableState = MutableLiveData<MessageAddState>()
    val state: LiveData<MessageAddState> = mutableState

    /**
     * Only the first language's title and body are replaced by the given text; entries for other
     * languages keep their current values.
     */
    fun add(message: Message, title: String, body: String) {
        viewModelScope.launch {
            try {
                mutableState.value = MessageAddIdle
                // set replaces the whole document named by documentIdV2. await suspends until the
                // write completes, and a failed write is reported as an error event.
                reference.document(message.data.documentIdV2)
                    .set(
                        message.copy(
                            title = message.title.toMutableMap()
                                .apply { this[message.languages.first()] = title },
                            body = message.body.toMutableMap()
                                .apply { this[message.languages.first()] = body },
                        ).messageToMap()
                    ).await()
                mutableEvents.value = MessageAddEventNone
            } catch (e: Exception) {
                mutableEvents.value = MessageAddEventError(cause = e)
            } finally {
                // Runs after both success and failure.
                mutableState.value = MessageAddLoading
            }
        }
    }
}
