package app.news.viewmodel;

import androidx.lifecycle.LiveData;

import app.data.firestore.FirestoreLiveData;
import app.ui.news.state.DeleteButtonState;
import app.ui.news.state.DeleteResult;

import com.google.firebase.firestore.FirebaseFirestore;

import f.e.d.t.e;

import h.q.a0;
import h.q.s;

/**
 * Holds the news query state; each LiveData field exposes its mutable counterpart read-only.
 */
public final class NewsViewModel extends a0 {

    public final s<NewsFetchResult> mutableNewsResult;

    /**
     * Bound to the "news" collection once, when the view model is built.
     */
    public final e newsCollection = FirebaseFirestore.b().a("news");

    public FirestoreLiveData repository;

    public final LiveData<NewsFetchResult> newsResult;

    public final s<DeleteResult> mutableNewsState;

    public final LiveData<DeleteResult> newsState;

    public final s<DeleteButtonState> mutableNewsError;

    public final LiveData<DeleteButtonState> newsError;

    public NewsViewModel() {
        this.mutableNewsResult = new s<>();
        // Same object as the mutable field, typed as LiveData so observers cannot post values.
        this.newsResult = mutableNewsResult;

        this.mutableNewsState = new s<>();
        this.newsState = mutableNewsState;

        this.mutableNewsError = new s<>();
        this.newsError = mutableNewsError;
    }

}
