// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config) under the names the
// app's inlined copy of its fetch code uses. There is no server: a fetch brings no values, so the
// values read are the in-app defaults the code sets.
package configtasks;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;
import settings.ConfigSettings;

/** Stores the settings in the client (kind 2: setConfigSettingsAsync). */
public final class ConfigFetchTask implements Callable<Void> {
    public final int kind;
    public final RemoteConfig remoteConfig;
    public final ConfigSettings settings;

    public ConfigFetchTask(int kind, RemoteConfig remoteConfig, ConfigSettings settings) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.configClient.settings.prefs.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds);
        remoteConfig.configClient.settings.prefs.putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds);
        return null;
    }
}
