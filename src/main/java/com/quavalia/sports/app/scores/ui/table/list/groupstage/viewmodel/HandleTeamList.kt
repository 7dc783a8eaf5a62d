package com.quavalia.sports.app.scores.ui.table.list.groupstage.viewmodel

import com.quavalia.sports.data.models.Team
import app.sort.SnapshotMapper

/**
 * Takım listesinden grup aşaması listesinin oluşturulduğu yer.
 * */
fun HandleTeamList.invoke() {
    try {
        viewModel.groupStageList.value = SnapshotMapper.map(teamList)
    } catch (exception: Exception) {
        // On failure groupStageList keeps its previous value.
        viewModel.mutableResult.value = GroupStageListResult.Failure(exception)
    } finally {
        // Runs on success and failure alike, so the state always ends as Empty once mapping is
        // attempted.
        viewModel.mutableState.value = GroupStageListState.Empty
    }
}

class HandleTeamList(
    val viewModel: GroupStageListViewModel,
    val teamList: List<Team>
) {

}
