/*
 * Turns one status-bar notification into a broadcast intent for this app's own package, and runs
 * as a suspend function that takes a coroutine scope. broadcast filters by the package list held
 * on the service, then reads title, text, tag, row id, time and large icon from the notification
 * extras. It picks a picture path by API level: on P and above from the last entry of the messages
 * array, and below P from the picture extra. Picture paths are also written through
 * service.secondLazy when no path is stored yet, and notifications with reply inputs are queued on
 * NotificationListenService.pendingNotifications. Any Exception inside is caught and logged, which
 * drops that broadcast.
 */
package app.notify

import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.util.Log
import com.bumptech.glide.d_2
import com.bumptech.glide.cacheDeletedMessageImage
import com.google.android.play.core.appupdate.AppUtils
import app.accessors.BitmapStyles
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService

/**
 * Holds the listening service, whose package list, resolver and stores it uses, and a nullable
 * notification. Each field is read null-safely, so a null notification is looked up under an empty
 * package name.
 */
class NotificationBroadcaster(
    private val service: NotificationListenService,
    private val notification: StatusBarNotification?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets an instance be launched directly as a coroutine block; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = broadcast()


    /**
     * True when the extras carry a picture; this decides the picture branch below P at the end of
     * broadcast.
     */
    private fun Bundle.bundle(): Boolean {
        return this.containsKey(Notification.EXTRA_PICTURE)
    }

    suspend fun broadcast() {
        try {
            // The package list is loaded from firstLazy and reloaded whenever it is null or empty,
            // so an empty selection is queried again for every notification.
            if (service.pendingItems.isNullOrEmpty())
                service.pendingItems = service.firstLazy.value.getSelectedPackageNames()

            val groupMsg: String
            // Only notifications from a selected package go further.
            if (service.pendingItems?.contains(notification?.packageName ?: "") != true)
                return
            // Restricting the intent to this app's package means only its own receivers get it.
            val intent = Intent("ralnedor.restoredeleteddata.recoverdata.notifyme")
            intent.setPackage(service.packageName)
            val notification1 = notification?.notification

            val extras = notification1?.extras
            // For a group conversation, the title extra is the group name and is sent as
            // groupMessage, while the hidden conversation title becomes the title. Otherwise the
            // plain title is used, and any value that is not text becomes an empty string.
            val title: String = if (extras?.getBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION) == true) {
                groupMsg = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: ""
                intent.putExtra("groupMessage", groupMsg)
                extras.getCharSequence("android.hiddenConversationTitle")?.toString() ?: ""
            } else when (val rawTitle = extras?.get("android.title") ?: "") {
                is SpannableString -> rawTitle.toString()
                is CharSequence -> rawTitle.toString()
                else -> ""
            }


            // Big text wins over short text; with neither, text ends up empty.
            val bigText_ = extras?.get(Notification.EXTRA_BIG_TEXT) ?: extras?.get(Notification.EXTRA_TEXT)

            var text = when (val rawText = bigText_ ?: "") {
                is SpannableString -> rawText.toString()
                is CharSequence -> rawText.toString()
                else -> ""
            }

            val packageName = notification?.packageName
            // True for a null or blank package. It picks how the icon file is named, and together
            // with an empty tag it stops the broadcast.
            val packageName_empty = packageName == null || AppUtils.isBlank(packageName)

            val actions = d_2.y(notification1, service.packageName)

            val tag = notification?.tag ?: ""

            // Example: with no tag and a blank package, the method returns here before anything is
            // queued or saved.
            if (tag.isEmpty() && packageName_empty) {
                return
            }

            // Retries big text through getCharSequence; this only matters when the earlier lookup
            // gave no char sequence.
            if (text.isEmpty()) {
                text = extras?.getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString() ?: ""
            }

            // Row id taken from the extras, or 0 when missing; it is sent as a string and names
            // saved pictures.
            val rowId = extras?.getLong("last_row_id") ?: 0L

            intent.putExtra("rowId", rowId.toString())


            val remoteInputs = actions?.remoteInputs
            if (remoteInputs != null) {
                // A labelled first remote input queues the notification with its key and package.
                // It is queued only once, because the filter compares it to the second element of
                // each queued triple.
                if (remoteInputs.size > 0 && !remoteInputs[0].label.isNullOrEmpty()) {
                    notification1?.let {
                        if (NotificationListenService.pendingNotifications.filter { it.second == notification1 }
                                .isEmpty()
                        ) {
                            NotificationListenService.pendingNotifications.add(
                                Triple(
                                    notification?.key,
                                    notification1,
                                    packageName
                                )
                            )
                        }
                    }
                } else
                    Log.d("TAG_NotificationService", "sendMessageViaBroadcast: not foundd action")
            }


            // Stays empty below API level M, without a large icon, or when caching fails; the
            // iconPath extra is put on the intent in every case.
            var iconPath = ""

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    notification1?.getLargeIcon()?.loadDrawable(service.applicationContext)
                        ?.let { drawable ->
                            val bitmap = AppUtils.toBitmap(drawable)
                            // Names the cached icon from title plus tag when there is a package,
                            // otherwise from the tag alone, each with its matching BitmapStyles
                            // value.
                            iconPath = if (!packageName_empty) {
                                cacheDeletedMessageImage(
                                    service,
                                    title + tag,
                                    bitmap,
                                    BitmapStyles.TITLE_AND_TAG
                                )
                            } else {
                                cacheDeletedMessageImage(
                                    service,
                                    tag,
                                    bitmap,
                                    BitmapStyles.TAG_ONLY
                                )
                            }
                        }
                } catch (ignore: java.lang.Exception) {
                    Log.d("TAG_NotificationService", "sendMessageViaBroadcast: " + ignore.message)
                }
            }


            intent.putExtra("iconPath", iconPath)

            // time is a Long, or an empty string when the notification is missing, so receivers
            // can get either type.
            if (notification1 != null)
                intent.putExtra("time", notification1.`when`)
            else
                intent.putExtra("time", "")

            intent.putExtra("title", title)
            intent.putExtra("text", text)
            intent.putExtra("app", packageName)
            intent.putExtra("tag", tag)

            val secondLazy = service.secondLazy

            // From P on, the method always returns at the end of this block; the code after it
            // runs only below P.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                val messages = notification1?.extras?.getParcelableArray("android.messages")

                // Texts containing Photo count as picture messages, except the one exact text
                // compared here. Other texts are sent with an empty imgPath when there is a title.
                if (text.contains("Photo") && text != "\u2460 Photo") {
                    // Without a messages array the intent goes out with an empty imgPath, and only
                    // when the title is not empty.
                    if (messages == null) {
                        intent.putExtra("imgPath", "")
                        if (!AppUtils.isEmpty(title))
                            service.sendBroadcast(intent)
                        return
                    }
                    // An empty messages array returns without any broadcast.
                    if (messages.isEmpty()) return
                    // Only the newest message's uri is used. A failed Bundle cast here is caught
                    // by the outer handler, not the inner one.
                    val uri: Uri? = (messages.last() as Bundle).getParcelable("uri")
                    if (uri != null) {
                        try {
                            val bitmap = ImageDecoder.decodeBitmap(
                                ImageDecoder.createSource(service.contentResolver, uri)
                            )
                            // The pair returned here supplies imgPath from its first value and the
                            // key for the stored path from its second.
                            val imgPath = AppUtils.saveBitmap(
                                service,
                                bitmap,
                                rowId.toString()
                            )

                            // With a title the image path goes on the row of this rowId if none is
                            // recorded yet; when no row holds the rowId yet, the message is sent
                            // with its picture. Without a package name or a row id (apps other
                            // than WhatsApp) the message is sent with its picture.
                            if (!AppUtils.isEmpty(title)) {
                                if (packageName != null && rowId != 0L) {
                                    val imagePath = secondLazy.value?.getImagePath(imgPath.second, packageName)
                                    if (imagePath.isNullOrEmpty()) {
                                        val updated = secondLazy.value?.updatePathAndStatus(
                                            imgPath.first,
                                            imgPath.second,
                                            packageName
                                        )
                                        // The intent goes out only when updatePathAndStatus
                                        // returns 0. A null result from an absent store, or a path
                                        // already stored, sends nothing.
                                        if (updated == 0) {
                                            intent.putExtra("imgPath", imgPath.first)
                                            service.sendBroadcast(intent)
                                        }
                                    }
                                } else {
                                    intent.putExtra("imgPath", imgPath.first)
                                    service.sendBroadcast(intent)
                                }
                            } else {
                                Log.d("TAG_NotificationService", "sendMessageViaBroadcast:")
                            }
                        } catch (ignore: java.lang.Exception) {
                            Log.d("TAG_NotificationService", "sendMessageViaBroadcast: " + ignore.message)
                        }
                    } else {
                        // With no uri, the intent is sent without any imgPath extra, and only when
                        // there is a title.
                        if (!AppUtils.isEmpty(title))
                            service.sendBroadcast(intent)
                    }
                } else {
                    if (!AppUtils.isEmpty(title)) {
                        intent.putExtra("imgPath", "")
                        service.sendBroadcast(intent)
                    }
                }
                return
            }
            // The picture is saved first and its path goes out with the broadcast, so the row is
            // written with it even when the picture comes before the row.
            if (extras?.bundle() == true) {
                // The cast gives null when the value is absent; a value that is not a Bitmap
                // throws and ends in the outer catch.
                val bitmap = extras[Notification.EXTRA_PICTURE] as Bitmap?

                try {
                    val imgPath = bitmap?.let {
                        AppUtils.saveBitmap(
                            service,
                            it,
                            rowId.toString()
                        )
                    }

                    if (packageName != null && imgPath != null) {
                        // The store is written only for a non-null key with no stored path yet.
                        imgPath.second?.let { key ->
                            val imagePath = secondLazy.value?.getImagePath(imgPath.second, packageName)
                            if (imagePath.isNullOrEmpty()) {
                                secondLazy.value?.updatePathAndStatus(imgPath.first, key, packageName)
                            }
                        }
                    }
                    imgPath?.let { intent.putExtra("imgPath", it.first) }
                } catch (ignore: IOException) {
                    // a picture that can't be stored is skipped without logging
                }
                // Unlike the branch below, this sends even with an empty title. It goes without
                // imgPath if the bitmap was null or saving threw.
                service.sendBroadcast(intent)
            } else {
                if (!AppUtils.isEmpty(title)) {
                    intent.putExtra("imgPath", "")
                    service.sendBroadcast(intent)
                }
            }

        } catch (ignore: java.lang.Exception) {
            // Any other exception drops this notification's broadcast after logging.
            Log.d("TAG_NotificationService", "sendMessageViaBroadcast: ")
        }
    }


}
