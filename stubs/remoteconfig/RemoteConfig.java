// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config) under the names the
// app's inlined copy of its fetch code uses. There is no server: a fetch brings no values, so the
// values read are the in-app defaults the code sets.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstore.ConfigClient;
import configstore.ConfigContainer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RemoteConfig {
    private static RemoteConfig instance;

    /** Runs each task step in the calling thread. */
    public final Executor executor = Runnable::run;
    public final ConfigStore configStore = new ConfigStore();
    public final ConfigClient configClient = new ConfigClient();
    private final Map<String, String> active = new HashMap<>();

    private RemoteConfig() {
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) instance = new RemoteConfig();
        return instance;
    }

    public static RemoteConfig get() {
        return getInstance();
    }

    /** Makes the last fetched values the active ones; true when there were values to activate. */
    public Task<Boolean> activate() {
        Map<String, String> fetched = configClient.fetchHandler.lastFetched;
        active.putAll(fetched);
        return Tasks.forResult(!fetched.isEmpty());
    }

    private String value(String key) {
        if (active.containsKey(key)) return active.get(key);
        ConfigContainer defaults = configStore.defaults;
        return defaults != null ? defaults.configs.optString(key, "") : "";
    }

    public String getString(String key) {
        return value(key);
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        return "true".equalsIgnoreCase(v) || "1".equals(v) || "yes".equalsIgnoreCase(v) || "on".equalsIgnoreCase(v);
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(value(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
