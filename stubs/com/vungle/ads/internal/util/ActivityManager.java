// Stand-in for the Vungle SDK (com.vungle.ads): its tracker of the app's foreground state. The stand-in
// SDK keeps no state, so the posted check has nothing to update.
package com.vungle.ads.internal.util;

public final class ActivityManager {
    /** Runs the manager's posted foreground check. */
    public static void b(ActivityManager manager) {
    }
}
