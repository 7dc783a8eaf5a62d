package com.quavalia.sports.app.scores.eurocup;

/**
 * What the Android build would generate; nothing generates it in this Maven build.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.quavalia.sports.app.scores.eurocup";
}
