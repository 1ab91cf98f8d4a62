package com.bytedance.sdk.openadsdk.activity;

import android.content.Context;

/** Small system-service helpers. */
public final class a_2 {
    private a_2() {
    }

    /** The NotificationManager of {@code context}. */
    public static Object j(Context context) {
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
