/*
 * Runs FirestoreLiveData against Firestore under Robolectric and records every state it emits, in
 * order. Teams are seeded under seasons/21/teams, and the main looper is run so snapshot callbacks
 * are delivered. The test then checks the exact order of states. A first query emits Loading, Idle
 * and then the results. Switching to another query emits Cleared, Refreshing and then the new
 * results. A later write reaches only the query now set. A document that exists gives a
 * DocumentState, and a missing one gives a DATA_LOSS error.
 */
package app.data.firestore

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.koin.core.context.stopKoin

@RunWith(RobolectricTestRunner::class)
class FirestoreLiveDataTest {

    /**
     * Stops the global Koin context that the test application started, so the next test's
     * application can start it again.
     */
    @After
    fun tearDown() = stopKoin()
    private val firestore = FirebaseFirestore.getInstance()
    private val teams = firestore.collection("seasons").document("21").collection("teams")

    @Before
    fun emptyStore() {
        // Empties the store before each test, so documents written by an earlier test cannot show
        // up in these queries.
        firestore.clearPersistence()
    }

    /**
     * Observing forever makes the LiveData active without a lifecycle owner, and every emission is
     * appended to the returned list in arrival order.
     */
    private fun record(liveData: FirestoreLiveData) = mutableListOf<FirestoreState>().also { states ->
        liveData.observeForever { states.add(it) }
    }

    /**
     * Runs the tasks queued on the main looper, which is where the listener's states are posted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The cast fails the test with a ClassCastException if the state at that index is not query
     * results.
     */
    private fun ids(state: FirestoreState) = (state as FirestoreState.QueryState).query.map { it.id }

    @Test
    fun aQueryLoadsThenSwitchesThenFollowsLaterWrites() {
        teams.document("1").set(mapOf("name" to "Germany", "group" to "A"))
        teams.document("2").set(mapOf("name" to "Spain", "group" to "B"))
        val liveData = FirestoreLiveData()
        val states = record(liveData)

        liveData.setQuery(teams.whereEqualTo("group", "A"))
        idle()
        // Group A matches only team 1, so the sequence is Loading, Idle and then a QueryState
        // holding the single id "1".
        assertEquals(listOf(FirestoreState.LoadingState.INSTANCE, FirestoreState.IdleState.INSTANCE), states.take(2))
        assertEquals(listOf("1"), ids(states[2]))

        states.clear()
        liveData.setQuery(teams.whereEqualTo("group", "B"))
        idle()
        // A second query gives Cleared and Refreshing rather than Loading, and its results hold
        // only "2".
        assertEquals(listOf(FirestoreState.ClearedState.INSTANCE, FirestoreState.RefreshingState.INSTANCE), states.take(2))
        assertEquals(listOf("2"), ids(states[2]))

        // a write after the switch reaches the new query only
        states.clear()
        teams.document("3").set(mapOf("name" to "Italy", "group" to "B"))
        teams.document("4").set(mapOf("name" to "Hungary", "group" to "A"))
        idle()
        assertEquals(FirestoreState.RefreshingState.INSTANCE, states[0])
        assertEquals(listOf("2", "3"), ids(states[1]))
        // Italy joins group B and is emitted after a Refreshing, but Hungary's group A write
        // produces nothing, so exactly two states arrive.
        assertEquals(2, states.size)
    }

    @Test
    fun aDocumentLoadsAndAMissingOneIsADataLossError() {
        teams.document("1").set(mapOf("name" to "Germany"))
        val states = record(FirestoreLiveData(teams.document("1")))
        idle()
        assertEquals(listOf(FirestoreState.LoadingState.INSTANCE, FirestoreState.IdleState.INSTANCE), states.take(2))
        assertEquals("Germany", (states[2] as FirestoreState.DocumentState).document.getString("name"))

        val missing = record(FirestoreLiveData(teams.document("9")))
        idle()
        val error = (missing.last() as FirestoreState.ErrorState).error
        assertEquals(FirebaseFirestoreException.Code.DATA_LOSS, error.code)
        // The error message ends with the missing document's path.
        assertTrue(error.message!!.endsWith("seasons/21/teams/9"))
    }
}
