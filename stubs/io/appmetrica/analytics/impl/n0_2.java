// Stand-in for the AppMetrica SDK (io.appmetrica.analytics): a posted internal task (nothing to do in
// the stand-in SDK).
package io.appmetrica.analytics.impl;

public final class n0_2 {
    public void o() {
    }
}
