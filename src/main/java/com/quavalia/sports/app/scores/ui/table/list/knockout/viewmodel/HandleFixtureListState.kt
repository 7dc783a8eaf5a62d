package com.quavalia.sports.app.scores.ui.table.list.knockout.viewmodel

import app.firestore.result.QueryResult
import app.sort.FixtureMapper
import com.quavalia.sports.data.models.AppModel
import com.quavalia.sports.data.models.Fixture
import com.quavalia.sports.data.models.FixtureHeader
import com.quavalia.sports.data.models.KnockOut
import com.quavalia.sports.data.models.KnockOutEighthFinal
import com.quavalia.sports.data.models.KnockOutFinal
import com.quavalia.sports.data.models.KnockOutQuarterFinal
import com.quavalia.sports.data.models.KnockOutSemiFinal
import com.quavalia.sports.data.models.KnockOutThirdPlaceFinal
import com.quavalia.sports.data.models.enums.StageName
import com.quavalia.sports.data.models.enums.custom.KnockOutHandType
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turns a fixture query result into the flat bracket list shown on screen, ordered left eighth,
 * left quarter, left semi, final, third place, right semi, right quarter, right eighth.
 */
private suspend fun KnockOutListViewModel.handleFixtureListState(listState: QueryResult<QuerySnapshot>) {
    try {
        // Loading clears the list so fixtures from an earlier result are not shown while new data
        // arrives.
        when (listState) {
            is QueryResult.Loading -> mutableFixtures.value = listOf()
            is QueryResult.Data -> {
                // The list is built on Dispatchers.Default and only assigned once withContext
                // returns, so observers see the whole bracket at once.
                mutableFixtures.value =
                    withContext(Dispatchers.Default) {
                        val leftHand = KnockOutHandType.LEFT_HAND
                        val rightHand = KnockOutHandType.RIGHT_HAND
                        val fixtures =
                            listState.querySnapshot.map { snapshot ->
                                FixtureMapper.toFixture(
                                    snapshot
                                )
                            }
                        // When the season carries no knockout tree, the bracket is inferred from
                        // each fixture's stage name; otherwise the tree decides placement by
                        // fixture id.
                        val knockOuts = season?.knockOuts

                        if (knockOuts == null) {
                            // Only the first FINAL fixture is used; any later fixture with that
                            // stage is ignored.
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
                            // The first semi-final in query order becomes the left hand and every
                            // later one the right hand, so with three semis the last two are both
                            // right.
                            val semis =
                                fixtures.filter { fixture -> fixture.stage?.name == StageName.SEMI_FINALS }
                                    .mapIndexed { index: Int, fixture ->
                                        KnockOutSemiFinal(
                                            fixture,
                                            knockOutHandType = if (index == 0) leftHand else rightHand
                                        )
                                    }
                            // With more than one right-hand semi, only the first is kept, so the
                            // list holds at most one semi per side.
                            val kosf = semis.firstOrNull { it.knockOutHandType == leftHand }
                            val kosf1 = semis.firstOrNull { it.knockOutHandType == rightHand }
                            // Quarter and eighth finals are derived from the semi above them, so a
                            // side with no semi shows no earlier rounds either.
                            val koqf = kosf?.let { FixtureMapper.toQuarterFinal(it, fixtures) }
                            val koqf1 = kosf1?.let { FixtureMapper.toQuarterFinal(it, fixtures) }
                            // The names are crossed on purpose: koef1 follows the left quarter and
                            // koef the right, matching where each is added below.
                            val koef1 = koqf?.let { FixtureMapper.toEighthFinal(it, fixtures) }
                            val koef = koqf1?.let { FixtureMapper.toEighthFinal(it, fixtures) }
                            // Add order is the on-screen order; the outer rounds sit at both ends
                            // so the final lies in the middle.
                            val knockOuts1 =
                                buildList<AppModel> {
                                    koef1?.let(::add)
                                    koqf?.let(::add)
                                    kosf?.let(::add)
                                    // A dated header goes before the final only when its start
                                    // time is known; the match itself is added either way.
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
                            // Matches a tree node to a loaded fixture by id; a node whose fixture
                            // is not in the result yields null and is skipped.
                            fun fixtureFor(knockOut: KnockOut?): Fixture? {
                                return knockOut?.let { ko ->
                                    fixtures.firstOrNull { it.id == ko.id }
                                }
                            }

                            // Index 0 is the final, index 1 the third-place match; each entry nests the two
                            // matches of the previous round.
                            val rightFinal =
                                knockOuts.getOrNull(
                                    0
                                )
                            // Getting absent entries returns null rather than throwing, so a
                            // partial tree simply produces a shorter list.
                            val thirdPlace =
                                knockOuts.getOrNull(
                                    1
                                )
                            // In each node, nested index 0 is the left or upper branch and index 1
                            // the right or lower one.
                            val leftSemi =
                                rightFinal?.knockOutNestedKnockOut?.getOrNull(
                                    0
                                )
                            val leftQuarter1 =
                                leftSemi?.knockOutNestedKnockOut?.getOrNull(
                                    0
                                )
                            val leftQuarter2 =
                                leftSemi?.knockOutNestedKnockOut?.getOrNull(
                                    1
                                )
                            val leftEightTop1 =
                                leftQuarter1?.knockOutNestedKnockOut?.getOrNull(
                                    0
                                )
                            val leftEightTop2 =
                                leftQuarter1?.knockOutNestedKnockOut?.getOrNull(
                                    1
                                )
                            val leftEightBottom1 =
                                leftQuarter2?.knockOutNestedKnockOut?.getOrNull(
                                    0
                                )
                            val leftEightBottom2 =
                                leftQuarter2?.knockOutNestedKnockOut?.getOrNull(
                                    1
                                )
                            val rightSemi =
                                rightFinal?.knockOutNestedKnockOut?.getOrNull(
                                    1
                                )
                            val rightQuarter1 =
                                rightSemi?.knockOutNestedKnockOut?.getOrNull(
                                    0
                                )
                            val rightQuarter2 =
                                rightSemi?.knockOutNestedKnockOut?.getOrNull(
                                    1
                                )
                            val rightEightTop1 =
                                rightQuarter1?.knockOutNestedKnockOut?.getOrNull(
                                    0
                                )
                            val rightEightTop2 =
                                rightQuarter1?.knockOutNestedKnockOut?.getOrNull(
                                    1
                                )
                            val rightEightBottom1 =
                                rightQuarter2?.knockOutNestedKnockOut?.getOrNull(
                                    0
                                )
                            val rightEightBottom2 =
                                rightQuarter2?.knockOutNestedKnockOut?.getOrNull(
                                    1
                                )

                            val knockOut =
                                buildList<AppModel> {
                                    // An eighth-final card needs all four matches; if any node or
                                    // its fixture is missing the whole card for that side is left
                                    // out.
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
                                            // The quarter's upper pair goes into the left* slots
                                            // and the lower pair into the right* slots, whatever
                                            // the hand.
                                            add(
                                                KnockOutEighthFinal(
                                                    leftFinalFixture1 = leftTop1,
                                                    leftFinalFixture2 = leftTop2,
                                                    rightFinalFixture1 = leftBottom1,
                                                    rightFinalFixture2 = leftBottom2,
                                                    knockOutHandType = leftHand
                                                )
                                            )
                                        }
                                    }
                                    // A quarter-final card needs both quarters of the side
                                    // resolved to fixtures, otherwise it is omitted.
                                    if (leftQuarter1 != null && leftQuarter2 != null) {
                                        val leftQuarterTop = fixtureFor(leftQuarter1)
                                        val leftQuarterBottom = fixtureFor(leftQuarter2)
                                        if (leftQuarterTop != null && leftQuarterBottom != null) {
                                            add(
                                                KnockOutQuarterFinal(
                                                    knockOutFixtureParent1 = leftQuarterTop,
                                                    knockOutFixtureParent2 = leftQuarterBottom,
                                                    knockOutHandType = leftHand
                                                )
                                            )
                                        }
                                    }
                                    leftSemi?.let(::fixtureFor)?.let { leftSemiFixture ->
                                        add(
                                            KnockOutSemiFinal(
                                                leftSemiFixture,
                                                knockOutHandType = leftHand
                                            )
                                        )
                                    }
                                    // Same header rule as the inferred path: a dated header
                                    // precedes the final only when its start time exists.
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
                                                knockOutHandType = rightHand
                                            )
                                        )
                                    }
                                    if (rightQuarter1 != null && rightQuarter2 != null) {
                                        val rightQuarterTop = fixtureFor(rightQuarter1)
                                        val rightQuarterBottom = fixtureFor(rightQuarter2)
                                        if (rightQuarterTop != null && rightQuarterBottom != null) {
                                            add(
                                                KnockOutQuarterFinal(
                                                    knockOutFixtureParent1 = rightQuarterTop,
                                                    knockOutFixtureParent2 = rightQuarterBottom,
                                                    knockOutHandType = rightHand
                                                )
                                            )
                                        }
                                    }
                                    // Mirrors the left eighth-final block with the right-hand
                                    // branches, keeping the list symmetric around the final.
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
                                                    leftFinalFixture1 = rightTop1,
                                                    leftFinalFixture2 = rightTop2,
                                                    rightFinalFixture1 = rightBottom1,
                                                    rightFinalFixture2 = rightBottom2,
                                                    knockOutHandType = rightHand
                                                )
                                            )
                                        }
                                    }
                                }
                            // Can be empty when no node resolves to a loaded fixture.
                            knockOut
                        }
                    }
            }
            is QueryResult.Error -> {
                // An error result leaves the current fixture list as it was and only reports the
                // error state.
                snapshotLiveData.value = KnockOutListState.Error(listState.exception)
            }
            else -> {}
        }
    } catch (e: Exception) {
        // Any failure while mapping is reported as the error state instead of leaving the
        // coroutine to fail.
        snapshotLiveData.value = KnockOutListState.Error(e)
    } finally {
        // Runs for every outcome, including Loading and errors, so the retry action is always set
        // after handling.
        mutableViewAction.value = ViewAction.Retry
    }
}
