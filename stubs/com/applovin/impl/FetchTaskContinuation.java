// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config) under the names the
// app's inlined copy of its fetch code uses. There is no server: a fetch brings no values, so the
// values read are the in-app defaults the code sets.
package com.applovin.impl;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import configstore.ConfigClient;

import java.util.Map;

/** Fetches with the stored minimum interval and the extra headers once the previous step ends. */
public final class FetchTaskContinuation implements Continuation {
    public final ConfigClient configClient;
    public final long minimumFetchIntervalInSeconds;
    public final Map<String, String> headers;

    public FetchTaskContinuation(ConfigClient configClient, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.configClient = configClient;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Object then(Task task) {
        return configClient.fetchHandler.fetch(minimumFetchIntervalInSeconds, headers);
    }
}
