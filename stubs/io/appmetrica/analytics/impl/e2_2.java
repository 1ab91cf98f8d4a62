// Stand-in for the AppMetrica SDK (io.appmetrica.analytics): a posted internal task (nothing to do in
// the stand-in SDK).
package io.appmetrica.analytics.impl;

public final class e2_2 {
    public static void a(e2_2 task) {
    }
}
