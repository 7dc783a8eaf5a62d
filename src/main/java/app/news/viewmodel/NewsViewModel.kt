/*
 * Holds one news item's loading and deletion state. fetchNews converts an already fetched snapshot
 * into a news result. deleteNews removes the document from the news collection and publishes both
 * the outcome and the delete button state around the request. Each public LiveData is a read-only
 * view over its mutable twin, which the coroutines write on the main thread.
 */
package app.news.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.firestore.FirestoreLiveData
import app.ui.navigation.documentToNews
import app.ui.news.state.DeleteButtonState
import app.ui.news.state.DeleteResult
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class NewsViewModel : ViewModel() {

    val mutableNewsResult = MutableLiveData<NewsFetchResult>()

    val newsCollection: CollectionReference = FirebaseFirestore.getInstance().collection("news")

    var repository: FirestoreLiveData? = null

    val newsResult: LiveData<NewsFetchResult> = mutableNewsResult

    val mutableNewsState = MutableLiveData<DeleteResult>()

    val newsState: LiveData<DeleteResult> = mutableNewsState

    val mutableNewsError = MutableLiveData<DeleteButtonState>()

    val newsError: LiveData<DeleteButtonState> = mutableNewsError

    fun fetchNews(snapshot: DocumentSnapshot) {
        viewModelScope.launch {
            // documentToNews runs inside the try, so a conversion exception becomes FetchFailure
            // instead of ending the coroutine.
            try {
                val news = documentToNews(snapshot)
                mutableNewsResult.value = NewsFetchResult.FetchSuccess(news)
            } catch (e: Exception) {
                mutableNewsResult.value = NewsFetchResult.FetchFailure(e)
            }
        }
    }

    fun deleteNews(newsId: String) {
        viewModelScope.launch {
            try {
                // The button state goes to disabled before the request, and the finally block
                // re-enables it whether the delete succeeded or failed, so the UI can block repeat
                // taps while the request is in flight.
                mutableNewsError.value = DeleteButtonState.Disabled.INSTANCE
                val newsDocument = newsCollection.document(newsId)
                // await suspends until the Firestore task finishes and rethrows its failure, which
                // the catch turns into DeleteResult.Failure; an invalid path in newsId throws
                // inside the try and also ends as Failure.
                newsDocument.delete().await()
                mutableNewsState.value = DeleteResult.Success.INSTANCE
            } catch (e: Exception) {
                mutableNewsState.value = DeleteResult.Failure(e)
            } finally {
                mutableNewsError.value = DeleteButtonState.Enabled.INSTANCE
            }
        }
    }
}
