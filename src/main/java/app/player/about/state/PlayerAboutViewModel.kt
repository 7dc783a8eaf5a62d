/*
 * Maps a player document snapshot into the about screen's state. It sends Refresh before the work
 * and Retry after it, whatever the outcome.
 */
package app.player.about.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sort.PlayerSnapshotMapper
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerAboutViewModel : ViewModel() {
    val mutableState = MutableLiveData<PlayerAboutState>()
    val state: LiveData<PlayerAboutState> = mutableState
    val events = MutableLiveData<PlayerAboutEvent>()

    fun fetchPlayerFromSnapshot(snapshot: DocumentSnapshot) {
        viewModelScope.launch {
            try {
                events.value = PlayerAboutEvent.Refresh.instance

                // The mapping runs on Dispatchers.Default, off the main thread; only the finished
                // Success is assigned to the LiveData, back on the main thread.
                val result =
                    withContext(Dispatchers.Default) {
                        val item = PlayerSnapshotMapper.map(snapshot, 0L)

                        PlayerAboutState.Success(item)
                    }
                mutableState.value = result
            } catch (error: Exception) {
                // An exception thrown on the Default dispatcher resumes here and becomes Failure.
                mutableState.value = PlayerAboutState.Failure(error)
            } finally {
                events.value = PlayerAboutEvent.Retry.instance
            }
        }
    }
}
