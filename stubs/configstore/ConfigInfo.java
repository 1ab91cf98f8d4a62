// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config) under the names the
// app's inlined copy of its fetch code uses. There is no server: a fetch brings no values, so the
// values read are the in-app defaults the code sets.
package configstore;

import java.util.HashMap;
import java.util.Map;

/** The client settings (kept in memory). */
public final class ConfigInfo {
    public static final class Values {
        private final Map<String, Long> longs = new HashMap<>();

        public long getLong(String key, long defaultValue) {
            Long v = longs.get(key);
            return v != null ? v : defaultValue;
        }

        public void putLong(String key, long value) {
            longs.put(key, value);
        }
    }

    public final Values prefs = new Values();
}
