package app.ui.navigation

import app.sort.PlayerSnapshotMapper
import app.sort.fields
import app.sort.long
import app.sort.string
import com.google.firebase.firestore.DocumentSnapshot
import com.quavalia.sports.data.models.News
import com.quavalia.sports.data.models.NewsProvider
import com.quavalia.sports.data.models.Season

/** A news document (`news/{newsId}`), keyed by its document id. */
fun documentToNews(document: DocumentSnapshot): News {
    val news = document.data!!
    val image = news.fields("image")
    val thumbnail = image?.fields("thumbnail")
    return News(
        document.id, news.string("language"), news.string("description"), news.string("url"), news.string("category"),
        news.string("datePublished"), image?.string("contentUrl"), thumbnail?.string("contentUrl"),
        thumbnail?.long("width"), thumbnail?.long("height"), news.string("market"), news.string("name"),
        @Suppress("UNCHECKED_CAST")
        (news["provider"] as List<Map<String, Any?>>?)?.map {
            NewsProvider(it.string("_type"), it.string("name"), it.fields("image")?.fields("thumbnail")?.string("contentUrl"))
        },
        news.string("query")
    )
}

/** A season document (`seasons/{seasonId}`), with its knock-out tree. */
fun documentToSeason(document: DocumentSnapshot): Season = PlayerSnapshotMapper.toSeason(document.data!!)
