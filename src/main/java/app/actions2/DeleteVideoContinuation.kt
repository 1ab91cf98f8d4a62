/*
 * Runs the video viewer's confirmed deletion from a coroutine, with the confirm flag deciding
 * whether the passed file is removed as well. The record step and the notice are reached even when
 * no file is deleted.
 */
package app.actions2

import analytics.AnalyticsLogger
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity

/**
 * Deletes the cached copy in the app cache dir when there is one, then the other file if asked,
 * then the stored record, and finally shows the notice.
 */
internal suspend fun deleteVideoContinuation(
    activity: VideoViewerActivity,
    confirmFlag: Ref.BooleanRef,
    file: File?,
    entity: MediaEntity,
    dialog: BottomSheetDialog
) {
    val media = activity.mediaEntity
    val mediaName = media?.name
    val cachedFile = if (media != null && mediaName != null) {
        File(AppUtils.cacheDir(activity), mediaName)
    } else {
        null
    }

    // A missing cached file only makes delete return false and skips the log line; the remaining
    // steps still run.
    if (cachedFile != null && cachedFile.delete()) {
        Log.i("TAG", "showDeleteDialog: Alse deleted from cache")
    }

    if (confirmFlag.element) {
        if (file != null && file.exists()) {
            // A new IO scope is not tied to the activity, so this delete is neither awaited nor
            // cancelled when the screen closes.
            CoroutineScope(Dispatchers.IO).launch {
                DeleteFileTask(file, null).invokeSuspend(Unit)
            }
        }
    }

    AnalyticsLogger.logEvent(activity, "deleted_media_video_delete")

    val viewModel = activity.lazyHelper.value as app.statuses.StatusViewModel2
    // The entity parameter is passed here, not activity.mediaEntity, and the task is launched
    // without waiting.
    viewModel.viewModelScope.launch {
        app.statuses.MediaSaveTask(viewModel, entity).invoke(this)
    }

    withContext(Dispatchers.Main) {
        VideoDeletedNotice(activity, dialog, null).invokeSuspend(Unit)
    }
}
