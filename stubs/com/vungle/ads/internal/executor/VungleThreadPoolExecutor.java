// Stand-in for the Vungle SDK (com.vungle.ads): its background executor, under the name the app's
// merged runnable (app.ads.DispatchRunnable kind 3) casts to. The stand-in SDK runs no tasks.
package com.vungle.ads.internal.executor;

public final class VungleThreadPoolExecutor {
}
