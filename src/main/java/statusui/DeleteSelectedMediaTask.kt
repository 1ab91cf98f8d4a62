package statusui

import android.content.Context
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity

/**
 * Deletes the selected recovered media: the backup copy, the saved copy in Download when asked,
 * and the row; then clears the selection and reloads the list.
 */
internal fun deleteSelectedMedia(fragment: RecoverMediaFragment, deleteFromGallery: Boolean, context: Context) {
    val items = fragment.selectedItems.filterIsInstance<MediaEntity>()
    com.google.android.play.core.appupdate.b_2.r?.invoke()
    fragment.lifecycleScope.launch(Dispatchers.IO) {
        for (item in items) {
            DeleteCachedFileCoroutine(context, item, null).invokeSuspend(Unit)
            val publicPath = item.publicPath
            if (deleteFromGallery && publicPath != null) {
                DeleteFileCoroutine(File(publicPath), null).invokeSuspend(Unit)
            }
            fragment.mediaViewModel.mediaRepository.mediaDao.deleteMedia(item)
        }
        withContext(Dispatchers.Main) {
            com.bumptech.glide.e_2.u?.invoke()
        }
    }
}
