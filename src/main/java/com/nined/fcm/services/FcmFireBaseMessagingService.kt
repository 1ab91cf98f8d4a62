package com.nined.fcm.services

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notification2.ShowNotificationTask

/**
 * Push messages: each message with a title becomes a notification (ShowNotificationTask) that
 * opens the app.
 */
class FcmFireBaseMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        fc.t_2.context = applicationContext
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val title = data["title"]
        if (title.isNullOrEmpty()) return
        val task = ShowNotificationTask(
            this,
            data["icon"],
            title,
            data["short_desc"],
            data["long_desc"],
            data["feature"],
            data["extra"],
            (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        )
        Handler(Looper.getMainLooper()).post(task)
    }

    companion object {
        /** The app's launch intent, opened by the push notifications. */
        @JvmField
        var launchIntent: Intent? = null
    }
}
