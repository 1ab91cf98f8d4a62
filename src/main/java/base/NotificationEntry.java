package base;

/** A key and its value (Kotlin's Pair under the name the Remote Config defaults are written with). */
public final class NotificationEntry {
    public final String key;
    public final Object value;

    public NotificationEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
