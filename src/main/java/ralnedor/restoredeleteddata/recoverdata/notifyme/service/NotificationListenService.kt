/*
 * Runs as a notification listener that also records media files appearing in and vanishing from
 * watched folders. onCreate caches the notification manager, registers two broadcast receivers and
 * launches a background setup job, and onDestroy undoes those steps and stops all 24 folder
 * watchers. Each posted notification is handed to NotificationBroadcaster on an IO coroutine.
 * onStartCommand saves a MediaEntity for NEW_ITEM_DETECTED intents; for ITEM_DELETED intents it
 * may post a recovered-media notification and always launches a database update when a name is
 * given. The watcher fields are nullable, and this class starts and stops them only in three fixed
 * groups of eight, while the companion holds static notification state shared with the rest of the
 * process.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

import androidx.core.app.NotificationCompat

import prineria.ServiceProviderLambda

import app.notify.MediaPathSetupCoroutine
import app.notify.NotificationBroadcaster
import app.notify.NotificationReceiver

import receivers.PackageChangeFilters
import app.ui.PackageChangeReceiver

import app.util.Checks

import callbacks.AdSlot

import com.applovin.impl.av
import com.bumptech.glide.e_2
import com.google.android.play.core.appupdate.b_2

import core.PlatformCompat
import org.koin.core.Koin

import system.SystemServices

import jobs.MediaRepository
import jobs.MediaSaveJob
import jobs.ProductUpdateJob

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import analytics.AnalyticsLogger

import observer.MediaFolderObserver
import observer.RecursiveFileObserver

import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

import app.source.DataSourceProvider

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Implements DataSourceProvider, so collaborators can obtain a Koin container from the service
 * through getDataSource.
 */
class NotificationListenService : NotificationListenerService(), DataSourceProvider {
    /**
     * Three lazies built from ServiceProviderLambda with keys 1, 2 and 3. SYNCHRONIZED makes each
     * initializer run at most once, even when the first reads come from several threads. Their
     * value types are asserted only by the casts in firstLazy, secondLazy and onStartCommand.
     */
    val primaryDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProviderLambda(this, 1))
    /**
     * One instance for the life of the service: registered in onCreate for the action string added
     * there, and unregistered in onDestroy.
     */
    val notificationReceiver = NotificationReceiver()
    val secondaryDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProviderLambda(this, 2))
    /**
     * Read in both onStartCommand branches and cast to MediaRepository each time. The first read
     * creates the repository, and later reads reuse that instance.
     */
    val lazyMediaRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProviderLambda(this, 3))
    var pendingItems: List<*>? = mutableListOf<Any>()

    /**
     * Returns Checks.defaultDataSource() on every call; the service keeps no Koin reference of its
     * own.
     */
    override fun getDataSource(): Koin {
        return Checks.defaultDataSource()
    }

    /**
     * Six RecursiveFileObserver fields and eighteen MediaFolderObserver fields follow. Each is
     * null until it is assigned through its setter or a delegating property below, and every start
     * or stop call uses ?., so a null watcher is skipped rather than failing.
     */
    var bMediaObserver: RecursiveFileObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var bStatusObserver: RecursiveFileObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var wStatusObserver: RecursiveFileObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var wMediaObserver: RecursiveFileObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var miscMediaObserver: RecursiveFileObserver? = null
        get() = field
        set(value) {
            field = value
        }
    /**
     * Assigned in onCreate. While it is still null, the ITEM_DELETED branch builds and posts no
     * notification.
     */
    var notificationManager: NotificationManager? = null
        get() = field
        set(value) {
            field = value
        }
    /**
     * Keeps the setup coroutine started in onCreate so that onDestroy can cancel it.
     */
    var setupJob: Job? = null
        get() = field
        set(value) {
            field = value
        }
    /**
     * Overwritten on every posted notification, so it refers only to the newest
     * NotificationBroadcaster job, and onDestroy cancels just that one.
     */
    var notificationJob: Job? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * lateinit: assigned at the start of onCreate and unregistered in onDestroy. Reading it before
     * onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var superFileObserverServiceReceiver: PackageChangeReceiver
    var gifFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var videoNoteFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var videoNoteBFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var documentsFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var bAudioFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var bVideoFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var bImageFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var bDocumentFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var wAudioFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var wVideoFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var wImageFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var wDocumentFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var audioFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var bStickerFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var wStickerFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var whatsappStickerFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var bVoiceFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var wVoiceFolderListener: MediaFolderObserver? = null
        get() = field
        set(value) {
            field = value
        }
    var miscWatcherZ: RecursiveFileObserver? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Stops the eight b-prefixed watchers, the exact set startBusinessWatching starts. A new
     * business watcher has to be added to both lists to keep them symmetric.
     */
    fun stopBusinessWatching() {
        bAudioFolderListener?.stopWatching()
        bVideoFolderListener?.stopWatching()
        bImageFolderListener?.stopWatching()
        bDocumentFolderListener?.stopWatching()
        bStickerFolderListener?.stopWatching()
        bVoiceFolderListener?.stopWatching()
        bStatusObserver?.stopWatching()
        bMediaObserver?.stopWatching()
    }

    /**
     * Mirror of stopBusinessWatching for the eight w-prefixed watchers that startWhatsappWatching
     * starts.
     */
    fun stopWhatsappWatching() {
        wAudioFolderListener?.stopWatching()
        wVideoFolderListener?.stopWatching()
        wImageFolderListener?.stopWatching()
        wDocumentFolderListener?.stopWatching()
        wStickerFolderListener?.stopWatching()
        wVoiceFolderListener?.stopWatching()
        wStatusObserver?.stopWatching()
        wMediaObserver?.stopWatching()
    }

    /**
     * Stops the eight remaining watchers, the set startOtherWatching starts. Together with the two
     * methods above this covers every one of the 24 watcher fields exactly once.
     */
    fun stopOtherWatching() {
        gifFolderListener?.stopWatching()
        videoNoteFolderListener?.stopWatching()
        videoNoteBFolderListener?.stopWatching()
        audioFolderListener?.stopWatching()
        documentsFolderListener?.stopWatching()
        whatsappStickerFolderListener?.stopWatching()
        miscWatcherZ?.stopWatching()
        miscMediaObserver?.stopWatching()
    }

    /**
     * Defers to NotificationListenerService, whose onBind returns the binder the system uses to
     * connect the listener.
     */
    override fun onBind(intent: Intent?): IBinder? = super.onBind(intent)

    /**
     * Order matters here. The manager and PackageChangeReceiver are set before registration, and
     * the channel is created before anything posts. Both receivers must end up registered because
     * onDestroy unregisters them without checking, and unregisterReceiver throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    override fun onCreate() {
        super.onCreate()
        // Cached so that onStartCommand can post the deleted-media notification without another
        // lookup.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Receives the service instance and is registered below together with
        // PackageChangeFilters.filter.
        superFileObserverServiceReceiver = PackageChangeReceiver(this)
        val intentFilter = IntentFilter()
        // Notification channels exist only from API 26; av.B() is called first inside this branch.
        if (Build.VERSION.SDK_INT >= 26) {
            av.B()
            val channel = PlatformCompat.createChannel()
            // Uses the manager returned by SystemServices rather than the cached field. A null
            // result skips channel creation.
            val manager = SystemServices.notificationService(this) as NotificationManager?
            manager?.createNotificationChannel(channel)
        }
        Log.i("TAG_NotificationService", "onCreate")
        // notificationReceiver gets only broadcasts that carry this action string.
        intentFilter.addAction("ralnedor.restoredeleteddata.recoverdata.notifyme")
        // From API 34 registration goes through the PlatformCompat helpers; below that, the
        // Context.registerReceiver overloads are called directly.
        if (Build.VERSION.SDK_INT >= 34) {
            PlatformCompat.registerListenerReceiver(this, notificationReceiver, intentFilter)
            PlatformCompat.registerPackageReceiver(this, superFileObserverServiceReceiver, PackageChangeFilters.filter)
        } else {
            registerReceiver(notificationReceiver, intentFilter)
            registerReceiver(superFileObserverServiceReceiver, PackageChangeFilters.filter)
        }
        // The try covers only starting the job and assigning b_2.F. launch returns without waiting
        // for its body, so an exception thrown later inside the coroutine is not caught here.
        try {
            // Calls MediaPathSetupCoroutine's invokeSuspend directly inside an IO coroutine; the
            // Job is kept in setupJob for cancellation.
            setupJob = CoroutineScope(Dispatchers.IO).launch { MediaPathSetupCoroutine(this@NotificationListenService, null).invokeSuspend(Unit) }
            b_2.F = AdSlot(this, 5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels the tracked jobs, unregisters both receivers from onCreate, then stops all three
     * watcher groups before super.onDestroy. Coroutines launched from onStartCommand, onEnabled
     * and onDisabled are not stored, so they are not cancelled here.
     */
    override fun onDestroy() {
        setupJob?.cancel(null)
        notificationJob?.cancel(null)
        unregisterReceiver(notificationReceiver)
        unregisterReceiver(superFileObserverServiceReceiver)
        stopWhatsappWatching()
        stopOtherWatching()
        stopBusinessWatching()
        super.onDestroy()
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
    }

    /**
     * Each posted notification starts its own IO coroutine running NotificationBroadcaster with
     * the StatusBarNotification. Calls are not serialized, so several of these can run at the same
     * time.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        notificationJob = CoroutineScope(Dispatchers.IO).launch(block = NotificationBroadcaster(this, sbn))
    }

    /**
     * Only logs; removing a notification changes no state in this class.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        super.onNotificationRemoved(sbn)
        Log.i("TAG_NotificationService", "onNotificationRemoved")
    }

    /**
     * Handles two actions: NEW_ITEM_DETECTED saves a MediaEntity, and ITEM_DELETED may post a
     * notification and launches an update. A null intent or any other action only logs, and every
     * path returns 1.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val filePath: String
        val fileName: String
        Log.i("TAG_NotificationService", "onStartCommand")
        if (intent != null) {
            val format: String
            if (intent.getAction() == "NEW_ITEM_DETECTED") {
                // Missing extras become empty strings, so nothing in this branch sees null.
                val pathExtra = intent.getStringExtra("Path_Of_File")
                filePath = pathExtra ?: ""
                val nameExtra = intent.getStringExtra("Name_Of_File")
                fileName = nameExtra ?: ""
                val folderExtra = intent.getStringExtra("Path_Of_Folder")
                val folderPath = folderExtra ?: ""
                // The view type is chosen from the file extension; anything else counts as a document
                if (fileName.endsWith(".mp4", false)) {
                    // Matching is case-sensitive (ignoreCase false). clip.mp4 gives
                    // VIDEO_VIEW_TYPE, but clip.MP4, photo.jpeg or photo.png fall through to the
                    // final else and become DOCUMENTS_TYPE.
                    format = "VIDEO_VIEW_TYPE"
                } else if (fileName.endsWith(".jpg", false) || fileName.endsWith(".webp", false)) {
                    format = "IMAGE_VIEW_TYPE"
                } else {
                    if (fileName.endsWith(".mp3", false) || fileName.endsWith(".opus", false)) {
                        format = "AUDIO_VIEW_TYPE"
                    } else {
                        // The document list, the .zip test and the last else all assign
                        // DOCUMENTS_TYPE. Every name not matched above, including an empty one,
                        // ends up with that type.
                        if (fileName.endsWith(".pdf", false) || fileName.endsWith(".doc", false) || fileName.endsWith(".xlsx", false) || fileName.endsWith(".docx", false) || fileName.endsWith(".txt", false) || fileName.endsWith(".ppt", false) || fileName.endsWith(".pptx", false) || fileName.endsWith(".xls", false) || fileName.endsWith(".csv", false)) {
                            format = "DOCUMENTS_TYPE"
                        } else if (fileName.endsWith(".zip", false)) format = "DOCUMENTS_TYPE" else format = "DOCUMENTS_TYPE"
                    }
                }
                // The watched folder tells which app the media belongs to
                val statusesAppType: StatuesAppType
                // On API 30 and above the listed folders sit under
                // /storage/emulated/0/Android/media/, otherwise at the storage root. Matching is
                // exact string equality with the trailing slash included, so a folder missing that
                // slash, an empty path or any unlisted folder becomes GB_WHATSAPP. Each branch
                // lists 16 folders, 8 for BUSINESS_WA and 8 for WHATSAPP.
                if (Build.VERSION.SDK_INT >= 30) {
                    when (folderPath) {
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video Notes/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video Notes/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Voice Notes/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Animated Gifs/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Audio/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Stickers/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Animated Gifs/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        else -> {
                            statusesAppType = StatuesAppType.GB_WHATSAPP
                        }
                    }
                } else {
                    when (folderPath) {
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Images/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Audio/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Stickers/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Documents/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Video/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Documents/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Video Notes/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Images/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Voice Notes/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Video Notes/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Voice Notes/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Animated Gifs/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Audio/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Stickers/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Video/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Animated Gifs/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        else -> {
                            statusesAppType = StatuesAppType.GB_WHATSAPP
                        }
                    }
                }
                // Reading value creates the repository on first use. The cast throws
                // ClassCastException if the lazy yields some other type.
                val mediaRepository = lazyMediaRepository.value as MediaRepository
                val type = statusesAppType.toString()
                // Stores the string form of the enum as the type. The wall-clock time in
                // milliseconds is taken when the intent is handled, not when the file appeared.
                val mediaEntity = MediaEntity(0, fileName, filePath, format, type, 0,
                    System.currentTimeMillis(), 0, 0, false, null)
                // Fire-and-forget: the save runs on IO, and onStartCommand returns without waiting
                // for it or keeping its Job.
                CoroutineScope(Dispatchers.IO).launch(block = MediaSaveJob(mediaRepository, mediaEntity))
            } else if (intent.action == "ITEM_DELETED") {
                // Unlike the branch above, these extras stay nullable. A null name matches no file
                // and skips the update job.
                val deletedFileName = intent.getStringExtra("Name_Of_Deleted_File")
                val deletedFolderPath = intent.getStringExtra("Path_Of_Folder_Deleted")

                val statusesAppType: StatuesAppType
                // Same folder-to-enum table as in NEW_ITEM_DETECTED. A change to one copy must be
                // made in the other as well, or the two branches pass different type strings for
                // the same folder.
                if (Build.VERSION.SDK_INT >= 30) {
                    when (deletedFolderPath) {
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video Notes/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video Notes/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Voice Notes/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Animated Gifs/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Audio/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Stickers/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Animated Gifs/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        else -> {
                            statusesAppType = StatuesAppType.GB_WHATSAPP
                        }
                    }
                } else {
                    when (deletedFolderPath) {
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Images/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Audio/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Stickers/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Documents/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Video/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Documents/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Video Notes/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Images/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Voice Notes/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Video Notes/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Voice Notes/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp/Media/WhatsApp Animated Gifs/" -> {
                            statusesAppType = StatuesAppType.WHATSAPP
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Audio/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Stickers/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Video/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Animated Gifs/" -> {
                            statusesAppType = StatuesAppType.BUSINESS_WA
                        }
                        else -> {
                            statusesAppType = StatuesAppType.GB_WHATSAPP
                        }
                    }
                }
                // Notify the user when the deleted file has a recovered copy
                val files = File(b_2.n(this)).listFiles()
                // listFiles returns null when the path is not a directory or cannot be read. In
                // that case no notification is posted, but the update job below still runs.
                if (files != null) {
                    // File names are unique within one directory, so at most one file matches and
                    // each intent posts at most one notification.
                    for (file in files) {
                        if (deletedFileName != null && deletedFileName == file.name) {
                            val manager = notificationManager
                            if (manager != null) {
                                // Title and text come from string resources, so they follow the
                                // device locale.
                                val title = getString(R.string.status_saver_recovered_a_deleted_media)
                                val text = getString(R.string.click_to_see_deleted_media)
                                // The enum's packageName is passed to MainActivity as the
                                // statusType extra, next to the onDeletedNotificationClick marker.
                                val statusType = statusesAppType.packageName
                                Log.d("TAG", "---> createsDeletedNotification: deleted-")
                                val notificationIntent = Intent(this, MainActivity::class.java)
                                notificationIntent.putExtra("onDeletedNotificationClick", "fromDeletedMedia")
                                notificationIntent.putExtra("statusType", statusType)
                                // Logged once for each notification built here, not when the
                                // notification is clicked.
                                AnalyticsLogger.logEvent(this, "deleted_media_notification_generate")
                                notificationIntent.addCategory("android.intent.category.LAUNCHER")
                                notificationIntent.flags = 603979776
                                // From API 31 on, a different flag value is passed. Request code 0
                                // and the same target activity are used every time, so all these
                                // notifications share one PendingIntent identity.
                                val pendingIntent = if (Build.VERSION.SDK_INT >= 31)
                                    PendingIntent.getActivity(this, 0, notificationIntent, 1107296256)
                                else
                                    PendingIntent.getActivity(this, 0, notificationIntent, 1140850688)
                                // Posts to channel Deleted_Media. From API 26 the notification
                                // shows only if a channel with that id exists, and
                                // PlatformCompat.createChannel in onCreate is the only channel
                                // creation in this class.
                                val builder = NotificationCompat.Builder(this, "Deleted_Media")
                                builder.setContentTitle(title)
                                builder.setContentText(text)
                                builder.setSmallIcon(R.mipmap.ic_launcher)
                                builder.setPriority(1)
                                builder.setAutoCancel(true)
                                builder.setContentIntent(pendingIntent)
                                val notification = builder.build()
                                // Fixed id 11: a later deleted-file notification replaces an
                                // earlier one that is still showing instead of stacking beside it.
                                manager.notify(11, notification)
                            }
                        }
                    }
                }
                // The update is launched whether or not a matching file was found, keyed by the
                // deleted name and the app type string.
                if (deletedFileName != null) {
                    val repository = lazyMediaRepository.value as MediaRepository
                    val deletedStatusType = statusesAppType.toString()
                    CoroutineScope(Dispatchers.IO).launch(block = ProductUpdateJob(repository, deletedFileName, deletedStatusType))
                }
                // Runs for every ITEM_DELETED intent, even when the name is null. It runs right
                // after the update job is launched, without waiting for that job, and does nothing
                // while e_2.u is null.
                e_2.u?.invoke()
            }
        }
        return 1
    }

    companion object {
        @JvmField
        var notification: Notification? = null

        /**
         * CopyOnWriteArrayList copies its array on every write. Readers therefore iterate a
         * snapshot, and writes from other threads never raise ConcurrentModificationException.
         */
        @JvmField
        val sharedItems: CopyOnWriteArrayList<Any> = CopyOnWriteArrayList()

        /** Reply-capable chat notifications, kept in sharedItems: (key, notification, package). */
        @Suppress("UNCHECKED_CAST")
        val pendingNotifications get() = sharedItems as CopyOnWriteArrayList<Triple<String?, Notification, String?>>
        /**
         * The same list object under a second name, so adding through either name changes both.
         * The cast above is unchecked, so an element that is not a Triple fails only when it is
         * read as one.
         */
        val postedNotifications get() = pendingNotifications

        /** The notification of the open chat (its reply action and content intent). */
        var lastNotification: Notification?
            get() = notification
            set(value) { notification = value }
        /**
         * A third name for the notification field. Setting it replaces what lastNotification
         * returns too.
         */
        var currentChatNotification: Notification?
            get() = notification
            set(value) { notification = value }

        /**
         * Starts the eight b-prefixed watchers that stopBusinessWatching stops; null fields are
         * skipped.
         */
        @JvmStatic
        fun startBusinessWatching(notificationListenService: NotificationListenService) {
            notificationListenService.bStatusObserver?.startWatching()
            notificationListenService.bMediaObserver?.startWatching()
            notificationListenService.bAudioFolderListener?.startWatching()
            notificationListenService.bVideoFolderListener?.startWatching()
            notificationListenService.bImageFolderListener?.startWatching()
            notificationListenService.bDocumentFolderListener?.startWatching()
            notificationListenService.bVoiceFolderListener?.startWatching()
            notificationListenService.bStickerFolderListener?.startWatching()
        }

        /**
         * Starts the eight w-prefixed watchers that stopWhatsappWatching stops;
         * startPrimaryWatching forwards here.
         */
        @JvmStatic
        fun startWhatsappWatching(notificationListenService: NotificationListenService) {
            notificationListenService.wStatusObserver?.startWatching()
            notificationListenService.wMediaObserver?.startWatching()
            notificationListenService.wAudioFolderListener?.startWatching()
            notificationListenService.wVideoFolderListener?.startWatching()
            notificationListenService.wImageFolderListener?.startWatching()
            notificationListenService.wDocumentFolderListener?.startWatching()
            notificationListenService.wVoiceFolderListener?.startWatching()
            notificationListenService.wStickerFolderListener?.startWatching()
        }

        /** com.whatsapp's watchers. */
        @JvmStatic
        fun startMiscWatching(notificationListenService: NotificationListenService) = startOtherWatching(notificationListenService)

        /** com.gbwhatsapp's watchers. */
        @JvmStatic
        fun startPrimaryWatching(notificationListenService: NotificationListenService) = startWhatsappWatching(notificationListenService)

        /**
         * Starts the eight watchers that stopOtherWatching stops; startMiscWatching forwards here.
         */
        @JvmStatic
        fun startOtherWatching(notificationListenService: NotificationListenService) {
            notificationListenService.miscWatcherZ?.startWatching()
            notificationListenService.gifFolderListener?.startWatching()
            notificationListenService.videoNoteFolderListener?.startWatching()
            notificationListenService.videoNoteBFolderListener?.startWatching()
            notificationListenService.documentsFolderListener?.startWatching()
            notificationListenService.whatsappStickerFolderListener?.startWatching()
            notificationListenService.miscMediaObserver?.startWatching()
            notificationListenService.audioFolderListener?.startWatching()
        }
    }

    // The names the watcher setup and the start/stop coroutines use: Misc is com.whatsapp
    // ("other" above), Primary is com.gbwhatsapp ("whatsapp" above), Business is com.whatsapp.w4b.
    var miscWatcherC by this::miscMediaObserver
    /**
     * Each alias delegates with by this::, so reads and writes go straight to the named property.
     * For example, assigning businessWatcherA sets bStatusObserver, which startBusinessWatching
     * and stopBusinessWatching then act on.
     */
    var businessWatcherA by this::bStatusObserver
    var businessWatcherD by this::bMediaObserver
    var primaryWatcherB by this::wStatusObserver
    var primaryWatcherE by this::wMediaObserver

    /**
     * Casts the lazy itself without a check. The AppsViewModel type is enforced only when value is
     * read, and the first read runs the one-time initializer.
     */
    @Suppress("UNCHECKED_CAST")
    val firstLazy get() = primaryDependency as Lazy<app.statuses.AppsViewModel>

    /**
     * Alias of stopOtherWatching, the counterpart of startMiscWatching.
     */
    fun stopMiscWatching() = stopOtherWatching()

    /**
     * Alias of stopWhatsappWatching, the counterpart of startPrimaryWatching.
     */
    fun stopPrimaryWatching() = stopWhatsappWatching()

    /**
     * As with firstLazy, the ChatsRepository type is not checked until value is used. The declared
     * type is nullable, so callers must handle a null value.
     */
    @Suppress("UNCHECKED_CAST")
    val secondLazy get() = secondaryDependency as Lazy<jobs.ChatsRepository?>

    /** The monitored apps changed (a WhatsApp-family app selected): reload them and start their folder watchers. */
    fun onEnabled() {
        // A single IO coroutine runs the reload first and the observer start second, in that
        // order. Its Job is not kept, so onDestroy does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            app.notify.loadChatsCoroutine(this@NotificationListenService)
            app.notify.startObserversCoroutine(this@NotificationListenService)
        }
    }

    /** The monitored apps changed (an app removed): reload them and stop the watchers of apps no longer selected. */
    fun onDisabled() {
        // Same sequence as onEnabled, ending with stopObserversCoroutine instead. Coroutines from
        // onEnabled and onDisabled are not ordered against each other, so quick successive changes
        // can run at the same time.
        CoroutineScope(Dispatchers.IO).launch {
            app.notify.loadChatsCoroutine(this@NotificationListenService)
            app.notify.stopObserversCoroutine(this@NotificationListenService)
        }
    }
}
