/*
 * Maps a player document snapshot into a single-player result on a background dispatcher and
 * publishes it, or the exception, to the state LiveData.
 */
package app.playerlist.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sort.PlayerSnapshotMapper
import com.google.firebase.firestore.DocumentSnapshot
import com.quavalia.sports.data.models.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerListViewModel : ViewModel() {
    val mutableState = MutableLiveData<PlayerListResult>()
    val state: LiveData<PlayerListResult> = mutableState
    val events = MutableLiveData<PlayerListSignal>()

    /**
     * Maps a player document snapshot into the result state.
     * Shows the loading indicator while working and hides it afterwards.
     */
    fun fetchPlayerFromSnapshot(snapshot: DocumentSnapshot) {
        viewModelScope.launch {
            try {
                // Idle is sent before the work and Dismissed in the finally block, so the signal
                // pair brackets each call even when mapping fails.
                events.value = PlayerListSignal.Idle.INSTANCE

                // PlayerSnapshotMapper.map runs on Dispatchers.Default. The assignment to
                // mutableState happens after withContext returns, back on the main thread where
                // setting value is allowed.
                mutableState.value = withContext(Dispatchers.Default) {
                    val player: Player = PlayerSnapshotMapper.map(snapshot, 0L)

                    PlayerListResult.Success(player)
                }
            } catch (e: Exception) {
                mutableState.value = PlayerListResult.Failure(e)
            } finally {
                events.value = PlayerListSignal.Dismissed.INSTANCE
            }
        }
    }
}
