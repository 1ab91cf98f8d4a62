package core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/** Platform calls that differ between Android versions (API 26+ channels, API 33+ receiver flags). */
object PlatformCompat {
    /** The channel of the "deleted media recovered" notifications. */
    @JvmStatic
    fun createChannel(): NotificationChannel =
        NotificationChannel("Deleted_Media", "Deleted media", NotificationManager.IMPORTANCE_DEFAULT)

    /** Registers the receiver of the app's own message broadcasts (not visible to other apps). */
    @JvmStatic
    fun registerListenerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    /** Registers the receiver of the system's package added/removed broadcasts. */
    @JvmStatic
    fun registerPackageReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
