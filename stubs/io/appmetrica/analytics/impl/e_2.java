// Stand-in for the AppMetrica SDK (io.appmetrica.analytics): a posted internal task. The stand-in SDK
// only logs event names (analytics.AnalyticsLogger), so its tasks have nothing to do.
package io.appmetrica.analytics.impl;

public class e_2 {
    public void a() {
    }
}
