// Stand-in for the Vungle SDK (com.vungle.ads): the ad loader's posted step. The stand-in SDK loads
// nothing, so the step has nothing to do.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    /** Runs the loader's posted step. */
    public static void a(BaseAdLoader loader) {
    }
}
