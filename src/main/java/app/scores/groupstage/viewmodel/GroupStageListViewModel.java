package app.scores.groupstage.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.quavalia.sports.app.scores.ui.table.list.groupstage.viewmodel.GroupStageListViewModel$mergeWithFavoriteTeamList$1;
import com.quavalia.sports.data.models.AppModel;
import com.google.android.material.R$style;

import java.util.List;

import kotlin.collections.EmptyList;

public final class GroupStageListViewModel extends ViewModel {

  /**
   * Writes go through the mutable field and observers read the same object through state.
   */
  public final MutableLiveData<GroupStageListState> _mutableState = new MutableLiveData<>();
  public final LiveData<GroupStageListState> state = _mutableState;

  public final MutableLiveData<List<AppModel>> groupStageList = new MutableLiveData<>();
  public final MutableLiveData<List<String>> favoriteTeamList = new MutableLiveData<>();

  /**
   * Merge results from both sources below are published here.
   */
  public final MediatorLiveData<GroupStageListResult> _mutableResult = new MediatorLiveData<>();
  public final LiveData<GroupStageListResult> result = _mutableResult;

  @SuppressWarnings("unchecked")
  public GroupStageListViewModel() {
    ((MediatorLiveData<GroupStageListResult>) result).addSource(groupStageList, list -> {
      // A favourite list that is not set yet counts as empty, so the merge still runs without
      // favourites.
      List<String> favList = favoriteTeamList.getValue();
      if (favList == null) {
        favList = EmptyList.INSTANCE;
      }
      // An empty or null group stage list is shown as loading and starts no merge.
      if (list == null || list.isEmpty()) {
        _mutableResult.setValue(GroupStageListResult.Loading.INSTANCE);
      } else {
        // Launches the merge in the view model scope
        R$style.j1(ViewModelKt.getViewModelScope(this), null, 0,
            new GroupStageListViewModel$mergeWithFavoriteTeamList$1(this, list, favList, null), 3, null);
      }
    });
    ((MediatorLiveData<GroupStageListResult>) result).addSource(favoriteTeamList, favList -> {
      List<AppModel> list = groupStageList.getValue();
      // A change in favourites only triggers a merge once both lists hold entries; an empty
      // favourite list starts no merge.
      if (list != null && !list.isEmpty() && favList != null && !favList.isEmpty()) {
        R$style.j1(ViewModelKt.getViewModelScope(this), null, 0,
            new GroupStageListViewModel$mergeWithFavoriteTeamList$1(this, list, favList, null), 3, null);
      }
    });
  }
}
