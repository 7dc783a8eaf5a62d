package app.scores.ui.season.list.state;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.firestore.FirestoreLiveData;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the season query, its live Firestore source, and the UI state stream.
 */
public final class SeasonListViewModel extends ViewModel {
    public final SharedPreferences preferences;
    public final FirestoreLiveData repository;
    public final MutableLiveData<SeasonListUiState> mutableUiState;

    public final LiveData<SeasonListUiState> uiState;
    public final MutableLiveData<SeasonListState> mutableListState;

    public final LiveData<SeasonListState> listState;
    public final Query seasonsQuery;

    public SeasonListViewModel(@NotNull SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        this.mutableUiState = new MutableLiveData<>();
        this.uiState = this.mutableUiState;
        this.mutableListState = new MutableLiveData<>();
        this.listState = this.mutableListState;
        // Seasons come sorted by name, descending, filtered to a single league id; in Firestore,
        // ordering by one field while filtering by equality on another needs a composite index.
        Query orderBy = FirebaseFirestore.getInstance().collection("seasons").orderBy(FieldPath.of("name"), Query.Direction.DESCENDING).whereEqualTo("league_id", Long.parseLong("1326"));
        Intrinsics.checkNotNullExpressionValue(orderBy, "FirebaseFirestore.getIns\u2026onfig.LEAGUE_ID.toLong())");
        this.seasonsQuery = orderBy;
        // Built after the query is assigned, since the repository depends on it.
        this.repository = new FirestoreLiveData(this.seasonsQuery);
    }

}
