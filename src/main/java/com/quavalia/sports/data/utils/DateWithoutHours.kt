package com.quavalia.sports.data.utils

import app.util.CalendarHelpers
import com.google.firebase.Timestamp
import java.util.Calendar
import java.util.Date

/** The start of the timestamp's day, in the device's time zone: the day a fixture list groups by. */
fun Timestamp.dateWithoutHours(): Date = Calendar.getInstance().apply {
    // Calendar.getInstance uses the default time zone, so one timestamp can fall on different days
    // on different devices.
    time = toDate()
    CalendarHelpers.setToStartOfDay(this)
}.time
