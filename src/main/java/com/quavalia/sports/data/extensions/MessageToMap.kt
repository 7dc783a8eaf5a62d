package com.quavalia.sports.data.extensions

import com.quavalia.sports.data.models.Message

/**
 * The message as the document the push sender reads from `messages`, under the names of the
 * Message fields; its data carries the NotificationData fields by name, as they come back in a
 * notification's extras.
 */
fun Message.messageToMap(): Map<String, Any?> = mapOf(
    "title" to title,
    "body" to body,
    "data" to mapOf(
        "notificationType" to data.notificationType.name,
        "deepLink" to data.deepLink,
        "documentId" to data.documentId,
        "documentIdV2" to data.documentIdV2,
        "collection" to data.collection,
        "imageUrl" to data.imageUrl,
        "titleEn" to data.titleEnglish,
        "titleDe" to data.titleGerman,
        "titleEs" to data.titleSpanish,
        "titleFr" to data.titleFrench,
        "titlePt" to data.titlePortuguese
    ),
    "languages" to languages,
    "image" to image,
    "topic" to topic,
    "isNotificationEnabled" to isNotificationEnabled
)
