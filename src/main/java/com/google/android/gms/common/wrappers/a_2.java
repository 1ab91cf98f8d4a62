package com.google.android.gms.common.wrappers;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's own notification helper (not Play services'): d builds the channel of a push
 * notification, named and identified by its title.
 */
public final class a_2 {

    private a_2() {
    }

    public static NotificationChannel d(String title) {
        String name = title == null ? "" : title;
        return new NotificationChannel(name, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
