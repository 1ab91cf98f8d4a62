// Stand-in for the Adjust attribution SDK (com.adjust.sdk): the deferred deep-link callback.
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeferredDeeplinkResponseListener {
    /** Returns true when the SDK should open the deep link. */
    boolean launchReceivedDeeplink(Uri deeplink);
}
