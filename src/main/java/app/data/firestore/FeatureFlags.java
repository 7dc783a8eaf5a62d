/*
 * Holds a fixed table of named boolean flags, filled once when the class loads and kept in
 * insertion order.
 */
package app.data.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public static final Map<String, Boolean> flags;

    static {
        // Capacity is sized for the two entries, so the map never resizes.
        Map<String, Boolean> map = new LinkedHashMap<>(MapsKt.mapCapacity(2));
        map.put("in_app_review_enabled", Boolean.FALSE);
        map.put("fixture_list_enabled", Boolean.TRUE);
        flags = map;
    }
}
