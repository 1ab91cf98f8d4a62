// Stand-in for the Adjust attribution SDK (com.adjust.sdk): initSdk records the configuration
// and logs it; no attribution server is contacted and no deep link ever arrives.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i("Adjust", "initSdk: token=" + adjustConfig.appToken + " environment=" + adjustConfig.environment);
    }

    /** The configuration given to initSdk, or null before it ran. */
    public static AdjustConfig getConfig() {
        return config;
    }
}
