package app.ui.navigation

import app.sort.PlayerSnapshotMapper
import app.sort.fields
import app.sort.long
import app.sort.string
import android.content.Context
import android.text.format.DateUtils
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.quavalia.sports.data.models.News
import com.quavalia.sports.data.models.NewsProvider
import com.quavalia.sports.data.models.Season
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A news document (`news/{newsId}`), keyed by its document id. */
fun documentToNews(document: DocumentSnapshot): News {
    // A document that does not exist has null data, so the !! throws for a missing news id instead
    // of returning an empty item.
    val news = document.data!!
    val image = news.fields("image")
    val thumbnail = image?.fields("thumbnail")
    // A missing image or thumbnail map leaves the image URL and all three thumbnail values null
    // instead of failing.
    return News(
        document.id, news.string("language"), news.string("description"), news.string("url"), news.string("category"),
        news.string("datePublished"), image?.string("contentUrl"), thumbnail?.string("contentUrl"),
        thumbnail?.long("width"), thumbnail?.long("height"), news.string("market"), news.string("name"),
        @Suppress("UNCHECKED_CAST")
        (news["provider"] as List<Map<String, Any?>>?)?.map {
            // Each provider keeps only the thumbnail URL from its nested image map. A provider
            // value that is not a list throws ClassCastException at the cast above.
            NewsProvider(it.string("_type"), it.string("name"), it.fields("image")?.fields("thumbnail")?.string("contentUrl"))
        },
        news.string("query")
    )
}

/** A season document (`seasons/{seasonId}`), with its knock-out tree. */
fun documentToSeason(document: DocumentSnapshot): Season = PlayerSnapshotMapper.toSeason(document.data!!)

/**
 * The date and time in the device's words, with the given DateUtils flags added (such as
 * FORMAT_SHOW_WEEKDAY and FORMAT_SHOW_YEAR), keeping only the first comma: "Friday, June 14 2024 19:00".
 */
fun Date.formatDateTimeWithOneComma(context: Context, firstFlag: Int, secondFlag: Int): String {
    val text = DateUtils.formatDateTime(
        context, time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or firstFlag or secondFlag
    )
    val comma = text.indexOf(',')
    // Only the first comma stays: "Friday, June 14, 2024, 19:00" becomes "Friday, June 14 2024
    // 19:00". Text without any comma is returned unchanged.
    return if (comma < 0) text else text.substring(0, comma + 1) + text.substring(comma + 1).replace(",", "")
}

/** The kick-off time as hours and minutes on the device's clock, e.g. "19:00". */
fun Timestamp.formatHoursMinutes(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(toDate())
