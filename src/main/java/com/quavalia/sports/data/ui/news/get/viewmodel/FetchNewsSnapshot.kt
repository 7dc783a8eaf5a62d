package com.quavalia.sports.data.ui.news.get.viewmodel

import app.news.viewmodel.NewsFetchResult
import app.news.viewmodel.NewsViewModel
import app.ui.navigation.documentToNews
import com.google.firebase.firestore.DocumentSnapshot

fun fetchNewsSnapshot(viewModel: NewsViewModel, snapshot: DocumentSnapshot) {
    try {
        // A snapshot that cannot be converted becomes a FetchFailure instead of throwing to the
        // caller.
        val news = documentToNews(snapshot)
        viewModel.mutableNewsResult.value = NewsFetchResult.FetchSuccess(news)
    } catch (e: Exception) {
        viewModel.mutableNewsResult.value = NewsFetchResult.FetchFailure(e)
    }
}
