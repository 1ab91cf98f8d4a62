/*
 * Only when isUpdate is true, saves chatEntity's image path through lazyHolder with statusId and
 * statusType. It then switches the download button to the delete icon and passes media_saved to
 * b_2.Y; these last two steps run even when there is no path.
 */
package app.actions2

import com.google.android.play.core.appupdate.b_2
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity

/**
 * Save this image
 * */
suspend fun ChatImageViewerActivity.saveImageCoroutine(isUpdate: Boolean, it: ChatImageViewerActivity, statusId: String) {

    if (!isUpdate) return

    val url = chatEntity?.imagePath

    url?.let {
        lazyHolder.value.saveImage(statusId, url, statusType)
    }
    binding.btnDownload.setImageDrawable(getDrawable(R.drawable.ic_delete_status_or_chat_icon))

    b_2.Y(binding.viewSnack, getString(R.string.media_saved), 0, false, 6)
}
