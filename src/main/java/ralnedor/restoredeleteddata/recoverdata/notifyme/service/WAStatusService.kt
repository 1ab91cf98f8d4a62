/*
 * Runs a foreground service that keeps a status-watching coroutine alive and posts a notification
 * when asked to report a new status. onCreate enters the foreground first, then launches
 * StatusObserverCoroutine on the IO dispatcher. It keeps that coroutine's Job so onDestroy can
 * cancel it and stop whichever observers are set. onStartCommand acts only on intents whose action
 * is NEW_NOTIFICATION_ACTION; any other start just keeps the service running.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.service

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log

import com.google.android.play.core.appupdate.b_2

import workers.DeleteDocumentWorker

import app.notify.StatusObserverCoroutine

import observer.WhatsAppStatusObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ralnedor.restoredeleteddata.recoverdata.notifyme.R

import java.io.File

class WAStatusService : Service() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    @JvmField var statusObserver: WhatsAppStatusObserver? = null
    @JvmField var mediaObserver: WhatsAppStatusObserver? = null
    @JvmField var folderObserver: WhatsAppStatusObserver? = null
    var serviceJob: Job? = null
    /**
     * Returns null, so clients cannot bind; the service is used only through start intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Below API 33, startForeground is called directly with id 1; from API 33 on, the same
        // kind of notification goes through DeleteDocumentWorker.startForegroundCompat.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(1, b_2.k(this@WAStatusService))
        } else {
            DeleteDocumentWorker.startForegroundCompat(
                this@WAStatusService,
                b_2.k(this@WAStatusService))
        }

        serviceJob = CoroutineScope(Dispatchers.IO).launch {
            StatusObserverCoroutine(this@WAStatusService, null).invoke(this, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceJob?.cancel()
        Log.d("TAG", "---> status service destroy")
        statusObserver?.stopWatching()
        mediaObserver?.stopWatching()
        folderObserver?.stopWatching()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent != null && intent.action == "NEW_NOTIFICATION_ACTION") {
            val type = intent.getStringExtra("type")
            val fileName = intent.getStringExtra("statusFileType")
            // With no file name the extension defaults to jpg, giving the image label. A name like
            // a.mp4 gives the video label, and any other extension, for example png, falls to the
            // audio label.
            val extension = if(fileName!=null) File(fileName).extension else "jpg"
            val notificationBuilder =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val fileType = when (extension) {
                "jpg" -> getString(R.string.image)
                "mp4" -> getString(R.string.video)
                else -> getString(R.string.audio)
            }
            val title = getString(R.string.new_status_received, fileType)
            val message = getString(R.string.click_for_new_statuses)
            try {
                // The fixed id 12 makes each new post replace the previous one instead of
                // stacking, and it is separate from the foreground id 1.
                notificationBuilder.notify(
                    12,
                    b_2.l(
                        this,
                        title,
                        message,
                        extension,
                        type
                    )
                )
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        // START_NOT_STICKY: if the system kills the service, it is not recreated until another
        // start intent arrives.
        return START_NOT_STICKY
    }

}
