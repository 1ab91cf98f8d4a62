// Stand-in for the Vungle SDK (com.vungle.ads): the detector of ads left open at exit. The stand-in
// SDK shows no ads, so none is ever left open.
package com.vungle.ads.internal.session;

public final class UnclosedAdDetector {
    /** Runs the detector's posted check. */
    public static void a(UnclosedAdDetector detector) {
    }
}
