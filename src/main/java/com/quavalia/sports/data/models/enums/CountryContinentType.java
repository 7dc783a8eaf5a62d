/*
 * Enumerates continents with UNKNOWN as a catch-all constant; its companion object carries no
 * members beyond its constructor.
 */
package com.quavalia.sports.data.models.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Country continent.enum
 */
public enum CountryContinentType {
    EUROPE,
    ASIA,
    AFRICA,
    OCEANIA,
    AMERICAS,
    UNKNOWN;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
