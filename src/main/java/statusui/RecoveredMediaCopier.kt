/*
 * Copies every selected recovered media file into one fixed folder under Download, then shows a
 * saved message on the main dispatcher. The fragment's selected items are appended to the passed
 * list before the loop, so the caller's list still holds them afterwards.
 */
package statusui

import app.actions2.ActionCallback
import com.bumptech.glide.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity

class RecoveredMediaCopier(
    private val fragment: RecoverMediaFragment,
    private val mediaList: ArrayList<MediaEntity>,
) {

    suspend fun run() {
        mediaList.addAll(fragment.selectedItems)
        for (item in mediaList) {
            val sourcePath = item.path
            // An item with no path is skipped silently, and so is every item when the fragment has
            // no context.
            sourcePath?.let { path ->
                fragment.mContext?.let { ctx ->
                    e_2.t(
                        ctx,
                        File(path),
                        File("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia"),
                        ActionCallback(
                            4,
                            item,
                            fragment,
                        ),
                    )
                }
            }
        }
        withContext(Dispatchers.Main) {
            ShowMediaSavedSnackbar(fragment).run()
        }
    }
}
