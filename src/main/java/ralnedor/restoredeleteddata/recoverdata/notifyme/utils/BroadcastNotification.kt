/*
 * Posts a grouped, auto-cancelling notification each time the broadcast arrives, cycling through a
 * titles and descriptions resource pair, unless the stored show and click counters select a call
 * to c_2.Z instead. All state lives in PreferenceStore: notification_show_counter rises on both
 * branches, notification_click_counter is only read, and messageIndex picks the message. Each post
 * sends a sounding child notification under a changing id and a silent group summary under id 100,
 * both opening SplashActivity.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import com.bumptech.glide.c_2

import notifications.NotificationBuilder

import lf.PreferenceStore

import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SplashActivity

class BroadcastNotification : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context means the broadcast is ignored entirely.
        context?.let {
            Log.e("NotiTAG", "onReceive: ${System.currentTimeMillis()}")

            val admobTemplate = PreferenceStore.getInstance(context).prefs.getInt("notification_show_counter", 0)
            val admobTemplateClick = PreferenceStore.getInstance(context).prefs.getInt("notification_click_counter", 0)
            // Only a show count of 2 with no recorded clicks takes this branch; both branches
            // raise the count, so this receiver reaches 2 just once.
            if (admobTemplate == 2 && admobTemplateClick == 0) {
                PreferenceStore.getInstance(context).put("notification_show_counter",admobTemplate + 1)
                c_2.Z(context, true)
            } else {
                val indexValue = PreferenceStore.getInstance(context).prefs.getInt("messageIndex", 0)

                // Load the string arrays from resources
                val descriptions = context.resources.getStringArray(R.array.random_messages_strings_desc)
                val titles = context.resources.getStringArray(R.array.random_messages_titles)
                // The message at indexValue is shown and the next index is stored; with five
                // descriptions, index 4 shows message 4 and stores 0. Titles use the same index,
                // so that array must be at least as long.
                val newIndexValue = (indexValue + 1) % descriptions.size
                PreferenceStore.getInstance(context).put("messageIndex",newIndexValue)
                PreferenceStore.getInstance(context).put("notification_show_counter",admobTemplate + 1)

                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is
                // added there; FLAG_UPDATE_CURRENT makes each post with request code 100 replace
                // the earlier intent's extras.
                val FLAG_UPDATE_CURRENT =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                val resultIntent = Intent(context, SplashActivity::class.java)
                resultIntent.putExtra("randomNotification", true)
                // CLEAR_TOP closes activities above an existing SplashActivity, and SINGLE_TOP
                // reuses that instance instead of starting another.
                resultIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                val resultPendingIntent = PendingIntent.getActivity(
                    context,
                    100,
                    resultIntent,
                    FLAG_UPDATE_CURRENT
                )

                //channel id
                val channelId = "bundle_id_random"

                // Create a notification builder
                val notificationBuilder = NotificationBuilder(context, channelId).apply {
                    // This is the group summary; unlike the child below it sets no sound.
                    notification.icon = R.mipmap.ic_launcher
                    setContentTitle(titles[indexValue])
                    setContentText(descriptions[indexValue])
                    contentIntent = resultPendingIntent
                    groupKey = "bundle_notification_" + "100"
                    groupSummary = true
                    // maximum priority
                    setPriority(2)
                    // 16 is the auto-cancel flag
                    setFlag(16, true)
                }

                // The child's id comes from the shared counter c_2.i: 100, the summary's id, is
                // moved on to 101, and any other value rises by one, so 101 becomes 102.
                val notificationId = c_2.i
                if (notificationId == 100) {
                    c_2.i = 101
                } else {
                    c_2.i = notificationId + 1
                }
                // Builder for the single notification inside the group
                val channelName = "my_channel"
                val notificationChannel = NotificationBuilder(context, channelName).apply {
                    notification.icon = R.mipmap.ic_launcher
                    setContentTitle(titles[indexValue])
                    setContentText(descriptions[indexValue])
                    contentIntent = resultPendingIntent
                    groupKey = "bundle_notification_" + "100"
                    groupSummary = false
                    setPriority(2)
                    setSound(defaultSoundUri)
                    setFlag(16, true)
                }
                // The child goes out before the summary under the same group key, so the system
                // can bundle them, and each later post replaces the summary under id 100.
                notificationManager.notify(c_2.i, notificationChannel.build())
                notificationManager.notify(100, notificationBuilder.build())
            }
        }
    }
}
