package app.sports.scores.core.util

import org.ocpsoft.prettytime.PrettyTime
import java.time.Instant
import java.util.Date

/** Dates of the news items, which come as ISO 8601 instants ("2024-06-11T10:00:00.0000000Z"). */
object DateFormatter {
    /** How long ago the instant was, in the device's language: "3 days ago". */
    @JvmStatic
    fun formatElapsedTime(date: String): String = PrettyTime().format(Date.from(Instant.parse(date)))
}
