// Stand-in for the Vungle SDK (com.vungle.ads): the analytics client's deferred flush. The stand-in SDK
// collects no analytics, so a flush has nothing to send.
package com.vungle.ads;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class AnalyticsClient {
    private AnalyticsClient() {
    }

    /** Flushes the pending analytics on the executor (none in the stand-in). */
    public static void c(VungleThreadPoolExecutor executor) {
    }
}
