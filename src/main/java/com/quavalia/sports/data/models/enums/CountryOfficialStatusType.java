/*
 * Enumerates official statuses with an UNKNOWN constant beside them; the companion has only a
 * constructor, so no strings are parsed here.
 */
package com.quavalia.sports.data.models.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * CountryOfficialStatusType.enum
 */
public enum CountryOfficialStatusType {
    NONE,
    PLAYING,
    CANCELLED,
    UNKNOWN;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
