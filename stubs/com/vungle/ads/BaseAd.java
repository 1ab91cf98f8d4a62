// Stand-in for the Vungle SDK (com.vungle.ads): an ad's posted load step. The stand-in SDK has no ads,
// so the step has nothing to load.
package com.vungle.ads;

public class BaseAd {
    /** Runs the ad's posted load step. */
    public static void b(BaseAd ad) {
    }
}
