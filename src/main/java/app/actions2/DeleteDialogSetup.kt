/*
 * Builds and shows a bottom sheet that asks the user to confirm deleting the media shown in a
 * video viewer activity. Each call creates one BooleanRef and passes it to both the gallery toggle
 * listener and the confirm listener, so the confirm action reads whatever the toggle last set. The
 * delete-from-gallery row is shown, and the text view hidden, when the media's file exists in the
 * recovered media folder or when the media has a public path.
 */
package app.actions2

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import kotlin.jvm.internal.Ref
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.actions2.DeleteFromGalleryToggleListener as FlagViewClickListener
import app.actions2.ActionClickListener as FlagDialogClickListener
import app.actions2.BottomSheetDismissListener as DialogClickListener

class DeleteDialogSetup(private val activity: VideoViewerActivity) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    // Launched as a coroutine body (from Java): shows the sheet.
    constructor(activity: VideoViewerActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    /**
     * The scope and continuation are ignored: the sheet is built synchronously and the Unit result
     * is returned without suspending.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? = setup()

    fun setup() {
        // shared with the checkbox and confirm listeners
        val deleteFromGalleryChecked = Ref.BooleanRef()

        val dialogAppShare =
            activity.layoutInflater.inflate(R.layout.deletes_dialog, null)

        val dialogShare = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
        dialogShare.setContentView(dialogAppShare)

        val cancelBtn = dialogAppShare.findViewById<TextView>(R.id.tv_cancelBtn)!!
        val okBtn = dialogAppShare.findViewById<TextView>(R.id.tv_okBtn)!!
        val textView5 = dialogAppShare.findViewById<TextView>(R.id.tv_textView5)!!
        val ivDeleteFromGallery = dialogAppShare.findViewById<ImageView>(R.id.iv_delete_from_gallery)!!
        val clDeleteFromGallery = dialogAppShare.findViewById<RelativeLayout>(R.id.cl_delete_from_gallery)!!

        // Check if file exists in external folder
        val file = activity.mediaEntity?.name?.let {
            File("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia", it)
        }
        // Neither check ever hides the row, so when neither applies the visibility set in the
        // layout is kept.
        if (file != null) {
            if (file.exists()) {
                clDeleteFromGallery.visibility = View.VISIBLE
                textView5.visibility = View.GONE
            }
        }

        if (activity.mediaEntity?.publicPath != null) {
            clDeleteFromGallery.visibility = View.VISIBLE
            textView5.visibility = View.GONE
        }

        ivDeleteFromGallery.setOnClickListener(
            FlagViewClickListener(deleteFromGalleryChecked, ivDeleteFromGallery, 3)
        )

        // The sheet opens fully expanded, and dragging it down goes straight from expanded to
        // hidden without stopping at the collapsed state.
        dialogShare.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        okBtn.setOnClickListener(
            FlagDialogClickListener(activity, deleteFromGalleryChecked, dialogShare, 4)
        )

        cancelBtn.setOnClickListener(DialogClickListener(dialogShare, 4))

        dialogShare.show()
    }
}
