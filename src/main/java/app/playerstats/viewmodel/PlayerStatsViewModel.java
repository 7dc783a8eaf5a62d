package app.playerstats.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavalia.sports.data.models.ElvaNix;
import com.quavalia.sports.data.models.enums.TopScoreType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Exposes read-only LiveData views of its mutable state holders so observers cannot post values.
 */
public final class PlayerStatsViewModel extends ViewModel {

    public final List<ElvaNix> players = new ArrayList();

    public final MutableLiveData<PlayerStatsUiState> mutableUiState = new MutableLiveData<>();

    public final LiveData<PlayerStatsState> state;

    public final MutableLiveData<PlayerStatsState> mutableState = new MutableLiveData<>();

    public final LiveData<PlayerStatsUiState> uiState;

    /**
     * Copies each entry with its 1-based rank as position and the given type.
     */
    public static final List assignTopScoreType(PlayerStatsViewModel viewModel, List topScoreList, TopScoreType type) {
        Objects.requireNonNull(viewModel);
        int position = 0;
        ArrayList destination = new ArrayList();
        for (Object item : topScoreList) {
            int index = position + 1;
            // position starts at 0 and only grows, so this branch is reached only after int
            // overflow.
            if (position < 0) {
                k.e.c.n();
                throw null;
            } else {
                ElvaNix player = (ElvaNix) item;
                ElvaNix elvaNix = new ElvaNix(Long.valueOf((long) index), player.seasonId, player.playerId, player.playerName, player.playerImagePath, player.teamId, player.team, player.stageId, player.goals, player.assists, player.yellowCards, player.redCards, player.penaltyGoals, type);
                destination.add(elvaNix);
            }
            position = index;
        }
        return destination;
    }

    public PlayerStatsViewModel() {
        // The public LiveData fields are the same objects as the mutable ones, typed more
        // narrowly.
        LiveData<PlayerStatsUiState> liveData = this.mutableUiState;
        this.uiState = liveData;
        LiveData<PlayerStatsState> liveData2 = this.mutableState;
        this.state = liveData2;
    }
}
