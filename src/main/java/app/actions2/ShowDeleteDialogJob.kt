/*
 * Builds and shows the delete confirmation bottom sheet for ChatImageViewerActivity when run as a
 * coroutine body, and never uses the scope. A local isChecked flag, shared by the checkbox and
 * delete button listeners, records the user's choice in the delete-from-gallery checkbox. The
 * delete button hands that flag to activity.handleCallBack before dismissing the sheet. The sheet
 * is stored in activity.deleteDialog so the activity can reach it after this returns.
 */
package app.actions2

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog as ChatBottomSheetDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity

/**
 * Shows the delete confirmation bottom sheet.
 */
class ShowDeleteDialogJob(
    private val activity: ChatImageViewerActivity,
) : suspend (CoroutineScope) -> Unit {
    /** Built as a coroutine body from Java (ChatImageOpener); the continuation is not used. */
    constructor(activity: ChatImageViewerActivity, continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val dialogView = activity.layoutInflater.inflate(R.layout.deletes_dialog, null)
        val bottomSheetDialog = ChatBottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(dialogView)

        val btnCancel = dialogView.findViewById<TextView>(R.id.tv_cancelBtn)
        val btnDelete = dialogView.findViewById<TextView>(R.id.tv_okBtn)
        val messageText = dialogView.findViewById<TextView>(R.id.tv_textView5)
        val deleteFromGalleryCheckBox =
            dialogView.findViewById<ImageView>(R.id.iv_delete_from_gallery)
        val layout = dialogView.findViewById<RelativeLayout>(R.id.cl_delete_from_gallery)

        // Starts unchecked, so pressing delete without touching the checkbox passes false.
        var isChecked = false

        fun updateCheckBoxImage(imageView: ImageView) {
            imageView.setImageResource(
                if (isChecked) R.drawable.ic_tick_2
                else R.drawable.bg_simping_smile_unchecked_2
            )
        }

        deleteFromGalleryCheckBox.setOnClickListener {
            isChecked = !isChecked
            updateCheckBoxImage(deleteFromGalleryCheckBox)
        }

        // skipCollapsed keeps the sheet from stopping in its collapsed state on the way to hidden.
        val behavior = bottomSheetDialog.behavior
        behavior.state = 3
        behavior.skipCollapsed = true

        // Offer deleting the recovered copy only when one exists
        val imageName = activity.chatEntity?.imagePath?.let { File(it).name }
        // The recovered copy is looked up by the chat image's file name in a fixed shared-storage
        // folder. Only an existing copy turns on the gallery option and hides the message, so a
        // null entity or path changes neither.
        val recoveredFile =
            imageName?.let { File("/storage/emulated/0/Download/RecoveredMedia/Chat Media", it) }
        if (recoveredFile?.exists() == true) {
            layout.visibility = View.VISIBLE
            messageText.visibility = View.GONE
        }

        activity.deleteDialog = bottomSheetDialog
        btnDelete.setOnClickListener {
            val callback = activity.handleCallBack
            // With no callback set, pressing delete just closes the sheet.
            if (callback != null) {
                callback.invoke(isChecked)
            }
            bottomSheetDialog.dismiss()
        }

        btnCancel.setOnClickListener { bottomSheetDialog.dismiss() }
        bottomSheetDialog.show()
    }
}
