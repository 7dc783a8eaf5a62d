package com.quavalia.sports.data.ui.news.get.viewmodel

import app.news.viewmodel.NewsViewModel
import app.ui.news.state.DeleteButtonState
import app.ui.news.state.DeleteResult
import kotlinx.coroutines.tasks.await

suspend fun deleteNews(viewModel: NewsViewModel, newsId: String) {
    try {
        // The button is disabled for the whole delete and re-enabled in finally, whether the
        // delete succeeds or throws.
        viewModel.mutableNewsError.value = DeleteButtonState.Disabled
        val newsDocument = viewModel.newsCollection.document(newsId)
        // Suspends until Firestore confirms; any failure lands in the catch as a Failure result.
        newsDocument.delete().await()
        viewModel.mutableNewsState.value = DeleteResult.Success
    } catch (e: Exception) {
        viewModel.mutableNewsState.value = DeleteResult.Failure(e)
    } finally {
        viewModel.mutableNewsError.value = DeleteButtonState.Enabled
    }
}
