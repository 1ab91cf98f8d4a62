// Stand-in for the Vungle SDK (com.vungle.ads): the Open Measurement script injector. The stand-in
// SDK measures nothing, so there is no script to inject.
package com.vungle.ads.internal.omsdk;

public final class OMInjector {
    /** Runs the injector's posted step. */
    public static void a(OMInjector injector) {
    }
}
