/*
 * Enumerates three squad groups with no UNKNOWN fallback; the companion has only a constructor and
 * parses nothing.
 */
package com.quavalia.sports.data.models.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Squad type.enum
 */
public enum SquadType {
    LINEUP,
    BENCH,
    SIDELINED;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
