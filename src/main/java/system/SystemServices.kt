package system

import android.content.Context

/** System services by name. */
object SystemServices {
    /** The NotificationManager. */
    @JvmStatic
    fun notificationService(context: Context): Any? = context.getSystemService(Context.NOTIFICATION_SERVICE)
}
