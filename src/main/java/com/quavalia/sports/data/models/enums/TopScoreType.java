/*
 * Four plain categories with no behaviour; the static companion field holds a Companion instance
 * with no members.
 */
package com.quavalia.sports.data.models.enums;

public enum TopScoreType {
    GOALS,
    CARDS,
    ASSISTS,
    UNKNOWN;

    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
