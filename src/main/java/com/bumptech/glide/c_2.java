package com.bumptech.glide;

import android.content.Context;

/**
 * The app's own shared helpers (not Glide's).
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Schedules the next reminder notification (BroadcastNotification): in a day, or in three
     * days when the last reminders went unanswered (later = true).
     */
    public static void Z(Context context, boolean later) {
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(context,
                ralnedor.restoredeleteddata.recoverdata.notifyme.utils.BroadcastNotification.class);
        android.app.PendingIntent pending = android.app.PendingIntent.getBroadcast(context, 100, intent,
                android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT);
        long delay = (later ? 3 : 1) * android.app.AlarmManager.INTERVAL_DAY;
        alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pending);
    }

    /** The chat details list scrolls to its last message on the next load (a reply was sent). */
    public static boolean g;

    /** Id of the last reminder notification posted inside the reminder group (the group summary is 100). */
    public static int i = 100;
}
