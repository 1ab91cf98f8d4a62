/*
 * Builds and posts a custom-layout notification when run. It resolves the app's launch intent,
 * which is cached in a shared static field on FcmFireBaseMessagingService, and wraps it in a
 * PendingIntent keyed by notificationId. It fills a RemoteViews with the title and descriptions
 * and hides the long-description, feature and icon views when their text or URL is null or empty.
 * The builder gets the pending intent and the same RemoteViews twice, and a channel is created on
 * Android O and later. The notification is posted before the icon and feature URLs are handed to
 * t_2 with the same notification id.
 */
package notification2

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import c0.f0_2
import com.applovin.impl.av
import com.google.android.gms.common.wrappers.a_2
import com.nined.fcm.services.FcmFireBaseMessagingService
import fc.t_2
import ralnedor.restoredeleteddata.recoverdata.notifyme.R

class ShowNotificationTask(
    private val service: FcmFireBaseMessagingService,
    private val iconUrl: String?,
    private val title: String?,
    private val shortDesc: String?,
    private val longDesc: String?,
    private val featureUrl: String?,
    extra: String?, // accepted but not used
    private val notificationId: Int
) : Runnable {

    override fun run() {
        // Pending intent
        if (FcmFireBaseMessagingService.launchIntent == null) {
            // The launch intent is looked up only while the static field is null, so later tasks
            // reuse it; it stays null if the package has no launcher activity.
            FcmFireBaseMessagingService.launchIntent =
                service.packageManager.getLaunchIntentForPackage(service.packageName)
        }
        FcmFireBaseMessagingService.launchIntent?.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )

        // Using notificationId as the request code keeps PendingIntents for different
        // notifications apart, and Android 12 and later require an explicit mutability flag.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                service, notificationId, FcmFireBaseMessagingService.launchIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                service, notificationId, FcmFireBaseMessagingService.launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val remoteViews = RemoteViews(service.packageName, R.layout.notification_app)
        remoteViews.setTextViewText(R.id.tv_title, title)
        remoteViews.setTextViewText(R.id.tv_short_desc, shortDesc)
        remoteViews.setTextViewText(R.id.tv_long_desc, longDesc)

        if (!longDesc.isNullOrEmpty()) {
            remoteViews.setViewVisibility(R.id.tv_long_desc, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.tv_long_desc, View.GONE)
        }

        if (!featureUrl.isNullOrEmpty()) {
            remoteViews.setViewVisibility(R.id.iv_feature, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.iv_feature, View.GONE)
        }

        if (!iconUrl.isNullOrEmpty()) {
            remoteViews.setViewVisibility(R.id.iv_icon, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.iv_icon, View.GONE)
        }

        val notificationBuilder: f0_2 = f0_2(service, title)
        val apply = notificationBuilder.apply {
            f(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            w.icon = R.drawable.ic_ad_small
            g = pendingIntent
            j = Notification.PRIORITY_MAX
            e(Notification.FLAG_ONLY_ALERT_ONCE, true)
            s = remoteViews
            t = remoteViews
            e(Notification.FLAG_AUTO_CANCEL, true)
        }

        val notificationManager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26 onward, so channel creation is skipped
        // below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            av.B()
            notificationManager.createNotificationChannel(a_2.d(title))
        }

        notificationManager.notify(notificationId, apply.a())

        // Only non-empty URLs are passed on, and each call gets the same remote views, target view
        // id and notification id.
        if (iconUrl != null && iconUrl.isNotEmpty()) {
            t_2.d().e(iconUrl).a(remoteViews, R.id.iv_icon, notificationId, apply.a())
        }
        if (featureUrl != null && featureUrl.isNotEmpty()) {
            t_2.d().e(featureUrl).a(remoteViews, R.id.iv_feature, notificationId, apply.a())
        }
    }
}
