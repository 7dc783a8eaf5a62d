/*
 * Enumerates notification kinds with UNKNOWN beside them; the companion holds only a constructor,
 * so this file maps no strings to constants.
 */
package com.quavalia.sports.data.models.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Notification type
 */
public enum NotificationType {
    COUNTRY_UPDATE,
    NEWS,
    UNKNOWN;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
