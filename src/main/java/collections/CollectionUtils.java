/*
 * Turns NotificationEntry pairs into a map.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

import base.NotificationEntry;

/** Kotlin's mapOf(vararg pairs) for the NotificationEntry pairs. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Map<String, Object> toMap(NotificationEntry... entries) {
        // LinkedHashMap keeps the entry order; a repeated key keeps its first position but takes
        // the last value.
        Map<String, Object> map = new LinkedHashMap<>();
        for (NotificationEntry entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }
}
