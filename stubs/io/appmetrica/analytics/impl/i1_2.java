// Stand-in for the AppMetrica SDK (io.appmetrica.analytics): posted internal tasks (nothing to do in
// the stand-in SDK).
package io.appmetrica.analytics.impl;

public final class i1_2 {
    public void e() {
    }

    public static void a(Object[] arguments) {
    }
}
