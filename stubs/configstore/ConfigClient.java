// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config) under the names the
// app's inlined copy of its fetch code uses. There is no server: a fetch brings no values, so the
// values read are the in-app defaults the code sets.
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigClient {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    /** Fetches from the (absent) server: each fetch brings no values. */
    public static final class FetchHandler {
        public Map<String, String> lastFetched = new HashMap<>();

        public Task fetch() {
            return Tasks.forResult(new HashMap<>());
        }

        public Task<Map<String, String>> fetch(long minimumFetchIntervalInSeconds, Map<String, String> customHeaders) {
            lastFetched = new HashMap<>();
            return Tasks.forResult(lastFetched);
        }
    }

    public final ConfigInfo settings = new ConfigInfo();
    public final Map<String, String> customHeaders = new HashMap<>();
    public final FetchHandler fetchHandler = new FetchHandler();
    public final Executor executor = Runnable::run;
}
