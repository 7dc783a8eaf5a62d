/*
 * Enumerates geographic subregions, ending with UNKNOWN, and carries no parsing or labels; the
 * companion has only a constructor.
 */
package com.quavalia.sports.data.models.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Country's subregion enum
 */
public enum CountrySubRegionType {
    NORTHERN_EUROPE,
    WESTERN_ASIA,
    NORTHERN_AFRICA,
    SOUTHERN_EUROPE,
    AUSTRALIA_AND_NEW_ZEALAND,
    SOUTH_AMERICA,
    WESTERN_EUROPE,
    SOUTH_EASTERN_ASIA,
    EASTERN_EUROPE,
    SOUTHERN_AFRICA,
    EASTERN_ASIA,
    WESTERN_AFRICA,
    NORTHERN_AMERICA,
    CENTRAL_AMERICA,
    CENTRAL_ASIA,
    MIDDLE_AFRICA,
    CARIBBEAN,
    SOUTHERN_ASIA,
    MICRONESIA,
    POLYNESIA,
    EASTERN_AFRICA,
    MELANESIA,
    /**
     * Code relying on ordinal() or values() order sees UNKNOWN last, so subregions inserted before
     * it shift its ordinal.
     */
    UNKNOWN;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
