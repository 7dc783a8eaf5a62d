/*
 * Turns a Firestore QuerySnapshot into a list of Venue objects off the main thread and publishes
 * the outcome on liveState. Each fetch is bracketed on liveAction: Dismiss is set before parsing,
 * and Confirm is set afterwards whether parsing succeeded or failed. The two LiveData streams are
 * kept separate, so observers can react to the loading bracket independently of the result.
 */
package com.quavalia.sports.app.scores.ui.venue.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.venue.state.VenueAction
import app.venue.state.VenueState
import com.quavalia.sports.data.models.Venue
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VenueListViewModel : ViewModel() {

    private val state = MutableLiveData<VenueState>()
    val liveState: LiveData<VenueState> = state

    private val action = MutableLiveData<VenueAction>()
    val liveAction: LiveData<VenueAction> = action

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun fetchVenueListFromSnapshot(snapshotList: QuerySnapshot) {
        viewModelScope.launch {
            try {
                action.value = VenueAction.Dismiss.INSTANCE
                // Parsing runs on Dispatchers.Default; the result is handed back and assigned on
                // the main dispatcher, where LiveData.value may be set.
                val stateCheck = withContext(Dispatchers.Default) {
                    val venueList = mutableListOf<Venue>()
                    for (snapshot in snapshotList) {
                        // The id is cast to a non-null Long, so a document with a missing or
                        // non-Long id throws and fails the whole batch.
                        val venueId: Long = snapshot["id"] as Long
                        // The nullable casts tolerate absent fields, but a field present with a
                        // different type still throws.
                        val imageSnapshot: String? = snapshot["image_path"] as String?
                        val nameSnapshot: String? = snapshot["name"] as String?
                        val surfaceSnapshot: String? = snapshot["surface"] as String?
                        val capacitySnapshot: Long? = snapshot["capacity"] as Long?
                        val addressSnapshot: String? = snapshot["address"] as String?
                        val coordinateSnapshot: String? = snapshot["coordinates"] as String?
                        val citySnapshot: String? = snapshot["city"] as String?
                        venueList.add(Venue(
                            venueId,
                            imageSnapshot,
                            nameSnapshot,
                            surfaceSnapshot,
                            capacitySnapshot,
                            addressSnapshot,
                            coordinateSnapshot,
                            citySnapshot
                        ))
                    }
                    // An empty snapshot yields the object state rather than a data state
                    if (venueList.isEmpty()) {
                        VenueState.Loading.INSTANCE
                    } else {
                        VenueState.Data(venueList)
                    }
                }
                state.value = stateCheck
            } catch (exception: Exception) {
                // Any failure discards the partially built list, so observers get either a full
                // result or an error, never a partial one.
                state.value = VenueState.Error(exception)
            } finally {
                // Because this runs in finally, every Dismiss is followed by a Confirm on both
                // success and error.
                action.value = VenueAction.Confirm.INSTANCE
            }
        }
    }
}
