// Stand-in for the Yandex Mobile Ads SDK (com.monetization.ads): the posted refresh of a mediated
// banner. The stand-in SDK has no ad to show, so the refresh has nothing to do.
package com.monetization.ads.mediation.banner;

public final class e_2 {
    private e_2() {
    }

    public static void b(d_2 banner) {
    }
}
