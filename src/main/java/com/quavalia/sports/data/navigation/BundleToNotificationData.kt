package com.quavalia.sports.data.navigation

import android.os.Bundle
import com.quavalia.sports.data.models.NotificationData
import com.quavalia.sports.data.models.enums.NotificationType

/**
 * The notification a push message carried into the launch intent's extras, under the names of
 * the NotificationData fields; null when the extras hold none (a plain launch).
 */
fun Bundle.bundleToNotificationData(): NotificationData? {
    // Either key alone is enough to build the notification.
    if (!containsKey("notificationType") && !containsKey("deepLink")) {
        return null
    }
    // A missing or unknown type name becomes UNKNOWN instead of throwing as valueOf would.
    // deepLink stays null when absent, and the other strings default to empty.
    return NotificationData(
        NotificationType.values().firstOrNull { it.name == getString("notificationType") } ?: NotificationType.UNKNOWN,
        getString("deepLink"),
        getString("documentId") ?: "",
        getString("documentIdV2") ?: "",
        getString("collection") ?: "",
        getString("imageUrl") ?: "",
        getString("titleEn") ?: "",
        getString("titleDe") ?: "",
        getString("titleEs") ?: "",
        getString("titleFr") ?: "",
        getString("titlePt") ?: ""
    )
}
