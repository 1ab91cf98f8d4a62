// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config) under the names the
// app's inlined copy of its fetch code uses. There is no server: a fetch brings no values, so the
// values read are the in-app defaults the code sets.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstore.ConfigContainer;

/** Holds the defaults container. */
public final class ConfigStore {
    public ConfigContainer defaults;

    public Task<ConfigContainer> write(ConfigContainer container) {
        defaults = container;
        return Tasks.forResult(container);
    }
}
