package app.utils

import java.text.DateFormat
import java.time.Instant
import java.util.Date

/**
 * Instant.parse throws on text that is not an ISO-8601 instant; the date is shown in the device's
 * locale and time zone.
 */
object Formatters {
    /** A news item's publication time (an ISO-8601 instant) as a long date, e.g. "June 11, 2024". */
    @JvmStatic
    fun formatDate(date: String): String = DateFormat.getDateInstance(DateFormat.LONG).format(Date.from(Instant.parse(date)))
}
