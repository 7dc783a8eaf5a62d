/*
 * Listens to a Firestore fixture query and turns each snapshot into the knockout bracket rows for
 * one season, then merges favourite team ids into them. The caller sets season and query, then
 * calls attachListener. Each snapshot result is handled in a viewModelScope coroutine that maps
 * documents to fixtures, lays them out and stores the rows in mutableFixtures. snapshotLiveData
 * watches mutableFixtures and favoriteTeamIds and emits Empty, Data or Error as listState, and
 * every handled snapshot also emits Retry on viewAction. The bracket comes from the season's
 * knockOuts tree when present, otherwise from the fixtures' stage names.
 */
package com.quavalia.sports.app.scores.ui.table.list.knockout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.firestore.result.QueryResult
import app.knockout.list.viewmodel.KnockOutListState
import app.knockout.list.viewmodel.SnapshotLiveData
import app.knockout.list.viewmodel.ViewAction
import app.sort.FixtureMapper
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.quavalia.sports.data.models.AppModel
import com.quavalia.sports.data.models.Fixture
import com.quavalia.sports.data.models.FixtureHeader
import com.quavalia.sports.data.models.KnockOut
import com.quavalia.sports.data.models.KnockOutEighthFinal
import com.quavalia.sports.data.models.KnockOutFinal
import com.quavalia.sports.data.models.KnockOutQuarterFinal
import com.quavalia.sports.data.models.KnockOutSemiFinal
import com.quavalia.sports.data.models.KnockOutThirdPlaceFinal
import com.quavalia.sports.data.models.Season
import com.quavalia.sports.data.models.enums.StageName
import com.quavalia.sports.data.models.enums.custom.KnockOutHandType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KnockOutListViewModel : ViewModel() {
    /**
     * Read while each snapshot is handled, so a change takes effect with the next snapshot, not
     * the rows already built.
     */
    var season: Season? = null
    /**
     * With a null query, attachListener registers nothing and leaves listenerRegistration null, so
     * a later call after a query is set still attaches.
     */
    var query: Query? = null
    /**
     * Non-null exactly while a listener is registered here; attachListener checks it to avoid
     * registering twice.
     */
    var listenerRegistration: ListenerRegistration? = null

    /**
     * Allows us to expose only immutable LiveData objects since this can only be read from.
     */
    val mutableViewAction = MutableLiveData<ViewAction>()
    /**
     * Only Retry is ever emitted, once after every handled snapshot result, whether rows were
     * built or an error was posted.
     */
    val viewAction: LiveData<ViewAction> = mutableViewAction

    /**
     * The arranged bracket rows. An empty list is stored when the query returns nothing, and it
     * turns into the Empty state.
     */
    val mutableFixtures = MutableLiveData<List<AppModel>>()
    /**
     * Set from outside this class and watched as the second source of snapshotLiveData.
     */
    val favoriteTeamIds = MutableLiveData<List<String>>()

    /**
     * listState exposes the same object typed as read-only LiveData.
     */
    val snapshotLiveData = SnapshotLiveData(this)
    val listState: LiveData<KnockOutListState> = snapshotLiveData

    init {
        // Empty or null rows emit Empty directly without merging. Otherwise the rows merge with
        // the current ids, or with an empty list when none are set yet.
        snapshotLiveData.addSource(mutableFixtures) { fixtures ->
            val favTeamIds = favoriteTeamIds.value ?: emptyList()
            if (fixtures == null || fixtures.isEmpty()) {
                // list empty
                snapshotLiveData.value = KnockOutListState.Empty.INSTANCE
            } else {
                // check again if there are any favorite items inside
                viewModelScope.launch { mergeWithFavoriteTeamList(fixtures, favTeamIds) }
            }
        }
        // Merges only when both the stored rows and the new id list hold entries; an empty id list
        // emits nothing from this source.
        snapshotLiveData.addSource(favoriteTeamIds) { teamIds ->
            val currentFixtures = mutableFixtures.value
            if (currentFixtures != null && currentFixtures.isNotEmpty() && teamIds != null && teamIds.isNotEmpty()) {
                // check again if there are any favorite items inside
                viewModelScope.launch { mergeWithFavoriteTeamList(currentFixtures, teamIds) }
            }
        }
    }

    // Called when the view model is cleared.
    override fun onCleared() {
        detachListener()
    }

    fun attachListener() {
        if (listenerRegistration == null) {
            // An error takes precedence. A null or empty snapshot becomes Loading, which stores an
            // empty row list and so shows Empty.
            listenerRegistration = query?.addSnapshotListener { snapshots, error ->
                val result = if (error == null) {
                    if (snapshots != null && !snapshots.isEmpty) QueryResult.Data(snapshots) else QueryResult.Loading.INSTANCE
                } else {
                    QueryResult.Error(error)
                }
                // Handling is launched in viewModelScope so LiveData updates happen on its main
                // dispatcher and stop once the view model is cleared.
                viewModelScope.launch { handleFixtureListState(result) }
            }
        }
    }

    /**
     * Stops listening to the previous season's query before a new one is set, so its fixtures are
     * not mixed into the new list.
     */
    fun reset() {
        // After the query is cleared, attachListener does nothing until a new query is assigned.
        detachListener()
        query = null
    }

    fun detachListener() {
        // Clearing the registration lets a later attachListener call register again.
        listenerRegistration?.remove()
        listenerRegistration = null
    }

    private suspend fun handleFixtureListState(listState: QueryResult) {
        try {
            // Loading stores an empty list, and Data stores freshly built rows. Error posts its
            // state directly without touching mutableFixtures, so the last stored rows remain. Any
            // other result is ignored.
            when (listState) {
                is QueryResult.Loading -> mutableFixtures.value = listOf()
                is QueryResult.Data -> {
                    mutableFixtures.value =
                        withContext(Dispatchers.Default) {
                            val leftHand = KnockOutHandType.LEFT_HAND
                            val rightHand = KnockOutHandType.RIGHT_HAND
                            // Each document is mapped by FixtureMapper. A mapping exception
                            // reaches the catch block below and is posted as Error.
                            val fixtures =
                                listState.querySnapshot.map { snapshot ->
                                    FixtureMapper.map(
                                        snapshot
                                    )
                                }
                            val knockOuts = season?.knockOuts

                            if (knockOuts == null) {
                                // Without a season tree, the final and the third-place match are
                                // each the first fixture with that stage name; later fixtures of
                                // the same stage are ignored.
                                val kof =
                                    fixtures.firstOrNull { fixture ->
                                        fixture.stage?.name == StageName.FINAL
                                    }
                                        ?.let { fixture -> KnockOutFinal(fixture) }
                                val kotpf =
                                    fixtures.firstOrNull { fixture ->
                                        fixture.stage?.name == StageName.THIRD_PLACE_FINAL
                                    }
                                        ?.let { fixture -> KnockOutThirdPlaceFinal(fixture) }
                                // Semi-finals keep query order: the first is left hand and every
                                // later one right hand. For example, semis A, B and C make A left
                                // and B and C right; kosf1 then picks B, and C never appears.
                                val semis =
                                    fixtures.filter { fixture -> fixture.stage?.name == StageName.SEMI_FINALS }
                                        .mapIndexed { index: Int, fixture ->
                                            KnockOutSemiFinal(
                                                fixture,
                                                if (index == 0) leftHand else rightHand
                                            )
                                        }
                                val kosf = semis.firstOrNull { it.knockOutHandType == leftHand }
                                val kosf1 = semis.firstOrNull { it.knockOutHandType == rightHand }
                                // Each side's quarter and eighth finals are derived by
                                // FixtureMapper from that side's semi and the fixture list. A side
                                // without a semi therefore also loses its quarter and eighth rows.
                                // koef1 comes from the left quarter and koef from the right.
                                val koqf = kosf?.let { FixtureMapper.toQuarterFinal(it, fixtures) }
                                val koqf1 = kosf1?.let { FixtureMapper.toQuarterFinal(it, fixtures) }
                                val koef1 = koqf?.let { FixtureMapper.toEighthFinal(it, fixtures) }
                                val koef = koqf1?.let { FixtureMapper.toEighthFinal(it, fixtures) }
                                val knockOuts1 =
                                    buildList<AppModel> {
                                        koef1?.let(::add)
                                        koqf?.let(::add)
                                        kosf?.let(::add)
                                        // A header carrying the start date goes before the final
                                        // only when a start timestamp exists; the match row is
                                        // added either way.
                                        kof?.let { finalMatch ->
                                            finalMatch.fixture.time?.startingAt?.timestamp?.toDate()
                                                ?.let { date -> add(FixtureHeader(date)) }
                                            add(finalMatch)
                                        }
                                        kotpf?.let { thirdPlaceMatch ->
                                            thirdPlaceMatch.fixture.time?.startingAt?.timestamp?.toDate()
                                                ?.let { date -> add(FixtureHeader(date)) }
                                            add(thirdPlaceMatch)
                                        }
                                        kosf1?.let(::add)
                                        koqf1?.let(::add)
                                        koef?.let(::add)
                                    }
                                knockOuts1
                            } else {
                                // Finds the mapped fixture whose id equals the node's fixtureId. A
                                // null node or an id missing from this snapshot gives null, which
                                // drops that row.
                                fun fixtureFor(knockOut: KnockOut?): Fixture? {
                                    return knockOut?.let { ko ->
                                        fixtures.firstOrNull { it.id == ko.fixtureId }
                                    }
                                }

                                // Index 0 is the final, index 1 the third-place match; each entry nests the two
                                // matches of the previous round.
                                val rightFinal =
                                    knockOuts.getOrNull(
                                        0
                                    )
                                val thirdPlace =
                                    knockOuts.getOrNull(
                                        1
                                    )
                                // The semis are entries 0 and 1 of the first top-level node's
                                // nested list, each semi nests its two quarters, and each quarter
                                // nests its two eighth finals. getOrNull yields null for short
                                // lists, so absent rounds become null rather than throwing.
                                val leftSemi =
                                    rightFinal?.nestedKnockOut?.getOrNull(
                                        0
                                    )
                                val leftQuarter1 =
                                    leftSemi?.nestedKnockOut?.getOrNull(
                                        0
                                    )
                                val leftQuarter2 =
                                    leftSemi?.nestedKnockOut?.getOrNull(
                                        1
                                    )
                                // The Top pair of eighth finals comes from the first quarter of
                                // the side, the Bottom pair from the second.
                                val leftEightTop1 =
                                    leftQuarter1?.nestedKnockOut?.getOrNull(
                                        0
                                    )
                                val leftEightTop2 =
                                    leftQuarter1?.nestedKnockOut?.getOrNull(
                                        1
                                    )
                                val leftEightBottom1 =
                                    leftQuarter2?.nestedKnockOut?.getOrNull(
                                        0
                                    )
                                val leftEightBottom2 =
                                    leftQuarter2?.nestedKnockOut?.getOrNull(
                                        1
                                    )
                                val rightSemi =
                                    rightFinal?.nestedKnockOut?.getOrNull(
                                        1
                                    )
                                val rightQuarter1 =
                                    rightSemi?.nestedKnockOut?.getOrNull(
                                        0
                                    )
                                val rightQuarter2 =
                                    rightSemi?.nestedKnockOut?.getOrNull(
                                        1
                                    )
                                val rightEightTop1 =
                                    rightQuarter1?.nestedKnockOut?.getOrNull(
                                        0
                                    )
                                val rightEightTop2 =
                                    rightQuarter1?.nestedKnockOut?.getOrNull(
                                        1
                                    )
                                val rightEightBottom1 =
                                    rightQuarter2?.nestedKnockOut?.getOrNull(
                                        0
                                    )
                                val rightEightBottom2 =
                                    rightQuarter2?.nestedKnockOut?.getOrNull(
                                        1
                                    )

                                val knockOut =
                                    buildList<AppModel> {
                                        // The eighth-final row needs all four nodes and all four
                                        // of their fixtures. If, say, only three of the four
                                        // fixtures are in the snapshot, the whole left
                                        // eighth-final row is left out.
                                        if (
                                            leftEightTop1 != null &&
                                            leftEightTop2 != null &&
                                            leftEightBottom1 != null &&
                                            leftEightBottom2 != null
                                        ) {
                                            val leftTop1 = fixtureFor(leftEightTop1)
                                            val leftTop2 = fixtureFor(leftEightTop2)
                                            val leftBottom1 = fixtureFor(leftEightBottom1)
                                            val leftBottom2 = fixtureFor(leftEightBottom2)
                                            if (
                                                leftTop1 != null &&
                                                leftTop2 != null &&
                                                leftBottom1 != null &&
                                                leftBottom2 != null
                                            ) {
                                                add(
                                                    KnockOutEighthFinal(
                                                        leftTop1,
                                                        leftTop2,
                                                        leftBottom1,
                                                        leftBottom2,
                                                        leftHand
                                                    )
                                                )
                                            }
                                        }
                                        // A quarter-final row needs both nodes and both fixtures,
                                        // otherwise the side has no quarter row.
                                        if (leftQuarter1 != null && leftQuarter2 != null) {
                                            val leftQuarterTop = fixtureFor(leftQuarter1)
                                            val leftQuarterBottom = fixtureFor(leftQuarter2)
                                            if (leftQuarterTop != null && leftQuarterBottom != null) {
                                                add(
                                                    KnockOutQuarterFinal(
                                                        leftQuarterTop,
                                                        leftQuarterBottom,
                                                        leftHand
                                                    )
                                                )
                                            }
                                        }
                                        // Added only when the node exists and its fixture is
                                        // present in this snapshot.
                                        leftSemi?.let(::fixtureFor)?.let { leftSemiFixture ->
                                            add(
                                                KnockOutSemiFinal(
                                                    leftSemiFixture,
                                                    leftHand
                                                )
                                            )
                                        }
                                        // The final and the third-place match each get a date
                                        // header first, but only when a start timestamp is
                                        // available.
                                        rightFinal?.let(::fixtureFor)?.let { finalFixture ->
                                            finalFixture.time?.startingAt?.timestamp?.toDate()
                                                ?.let { date -> add(FixtureHeader(date)) }
                                            add(KnockOutFinal(finalFixture))
                                        }
                                        thirdPlace?.let(::fixtureFor)?.let { thirdPlaceFixture ->
                                            thirdPlaceFixture.time?.startingAt?.timestamp?.toDate()
                                                ?.let { date -> add(FixtureHeader(date)) }
                                            add(KnockOutThirdPlaceFinal(thirdPlaceFixture))
                                        }
                                        rightSemi?.let(::fixtureFor)?.let { rightSemiFixture ->
                                            add(
                                                KnockOutSemiFinal(
                                                    rightSemiFixture,
                                                    rightHand
                                                )
                                            )
                                        }
                                        // Mirrors the left quarter rule for the right side.
                                        if (rightQuarter1 != null && rightQuarter2 != null) {
                                            val rightQuarterTop = fixtureFor(rightQuarter1)
                                            val rightQuarterBottom = fixtureFor(rightQuarter2)
                                            if (rightQuarterTop != null && rightQuarterBottom != null) {
                                                add(
                                                    KnockOutQuarterFinal(
                                                        rightQuarterTop,
                                                        rightQuarterBottom,
                                                        rightHand
                                                    )
                                                )
                                            }
                                        }
                                        // Mirrors the left eighth-final rule: all four nodes and
                                        // fixtures, or no row.
                                        if (
                                            rightEightTop1 != null &&
                                            rightEightTop2 != null &&
                                            rightEightBottom1 != null &&
                                            rightEightBottom2 != null
                                        ) {
                                            val rightTop1 = fixtureFor(rightEightTop1)
                                            val rightTop2 = fixtureFor(rightEightTop2)
                                            val rightBottom1 = fixtureFor(rightEightBottom1)
                                            val rightBottom2 = fixtureFor(rightEightBottom2)
                                            if (
                                                rightTop1 != null &&
                                                rightTop2 != null &&
                                                rightBottom1 != null &&
                                                rightBottom2 != null
                                            ) {
                                                add(
                                                    KnockOutEighthFinal(
                                                        rightTop1,
                                                        rightTop2,
                                                        rightBottom1,
                                                        rightBottom2,
                                                        rightHand
                                                    )
                                                )
                                            }
                                        }
                                    }
                                knockOut
                            }
                        }
                }
                is QueryResult.Error -> {
                    // Posted straight to the list state; the stored rows and favourites are left
                    // untouched.
                    snapshotLiveData.value = KnockOutListState.Error(listState.exception)
                }
                else -> {}
            }
        } catch (e: Exception) {
            // Catches failures from mapping or laying out the fixtures.
            snapshotLiveData.value = KnockOutListState.Error(e)
        } finally {
            // Runs after every branch, including errors and ignored results.
            mutableViewAction.value = ViewAction.Retry.INSTANCE
        }
    }

    private suspend fun mergeWithFavoriteTeamList(
        teams: List<AppModel>,
        favoriteTeams: List<String>
    ) {
        try {
            // The merged rows are computed on Dispatchers.Default and wrapped as Data; the
            // assignment happens back on the scope's dispatcher. A failure inside the merge posts
            // Error instead.
            snapshotLiveData.value = withContext(Dispatchers.Default) {
                val mergeWithFavorites = FixtureMapper.mergeWithFavorites (
                    teams = teams,
                    favoriteTeams = favoriteTeams
                )
                KnockOutListState.Data (mergeWithFavorites)
            }
        } catch (e: Exception) {
            snapshotLiveData.value = KnockOutListState.Error (e)
        }
    }
}
