/*
 * Deletes an image shown in ImageViewerActivity. It first removes the cached copy, then deletes
 * the public recovered file if the shared flag is set, logs the action, and runs MediaSaveTask
 * with the entity on the view model's scope. It finishes by running MediaDeletedSnackbar on the
 * main thread.
 */
package app.actions2

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.statuses.MediaSaveTask
import app.statuses.StatusViewModel2
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.AnalyticsLogger
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity

suspend fun deleteMediaCoroutine(
    activity: ImageViewerActivity,
    shouldDeleteFromGallery: Ref.BooleanRef,
    file: File?,
    entity: MediaEntity,
    bottomSheetDialog: BottomSheetDialog
) {
        // Copy of the media kept in the app's own cache folder
        val cachedName = activity.mediaEntity?.name
        // The name comes from activity.mediaEntity at run time rather than from entity; the click
        // handler for id 3 passes that same object.
        val file1: File? = if (cachedName != null) File(com.google.android.play.core.appupdate.b_2.n(activity), cachedName) else null
        // A missing file or a failed delete is not treated as an error; only a successful delete
        // is logged.
        if (file1 != null && file1.delete()) {
            Log.i(  "TAG","showDeleteDialog: else deleted from cache")
        }
        if (shouldDeleteFromGallery.element) {
            if (file != null) {
                if (file.exists()) {
                    // The file delete is a separate launch on lifecycleScope, so this function
                    // carries on without waiting for it.
                    activity.lifecycleScope.launch { DeleteFileTask(file, null).invokeSuspend(Unit) }
                }
            }
        }
        AnalyticsLogger.logEvent(activity, "deleted_media_image_delete")
        // The cast throws if lazyHolder.value is not a StatusViewModel2.
        val vm: StatusViewModel2 = activity.lazyHolder.value as StatusViewModel2
        vm.viewModelScope.launch(block = MediaSaveTask(vm, entity))
        // Switches to Main because the caller launches this function on Dispatchers.IO, while
        // MediaDeletedSnackbar is handed the activity and the dialog.
        withContext(Dispatchers.Main) { MediaDeletedSnackbar(activity, bottomSheetDialog, null).invokeSuspend(Unit) }
}
