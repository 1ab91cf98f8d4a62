// Stand-in for the Yandex Mobile Ads SDK (com.monetization.ads): a mediated banner, under the name the
// app's merged runnable (app.ads.DispatchRunnable kind 2) casts to.
package com.monetization.ads.mediation.banner;

public final class d_2 {
}
