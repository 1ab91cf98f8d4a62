package ia

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The app's notification channels; the ids are the ones the notification builders use. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {
    /** Reminder notifications (group summary, BroadcastNotification). */
    const val PRIMARY_CHANNEL_ID = "bundle_id_random"
    /** Reminder notifications (single ones inside the group, BroadcastNotification). */
    const val SECONDARY_CHANNEL_ID = "my_channel"
    /** Deleted media found by NotificationListenService. */
    const val READABLE_CHANNEL_ID = "Deleted_Media"
    /** The foreground notification of WAStatusService. */
    const val FOREGROUND_CHANNEL_ID = "Status_Saver"

    @JvmStatic
    fun createPrimaryChannel() =
        NotificationChannel(PRIMARY_CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun createSecondaryChannel() =
        NotificationChannel(SECONDARY_CHANNEL_ID, "Reminder messages", NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun createReadableChannel() =
        NotificationChannel(READABLE_CHANNEL_ID, "Deleted media", NotificationManager.IMPORTANCE_DEFAULT)

    @JvmStatic
    fun createForegroundChannel() =
        NotificationChannel(FOREGROUND_CHANNEL_ID, "Status saver", NotificationManager.IMPORTANCE_DEFAULT)
}
