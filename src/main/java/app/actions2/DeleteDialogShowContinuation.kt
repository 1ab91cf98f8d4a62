/*
 * Builds and shows the image viewer's delete confirmation bottom sheet. One BooleanRef is shared
 * by the gallery toggle listener and the OK button listener, so both hold the same flag object the
 * user's choice lives in. The gallery row's visibility depends on whether a file named after the
 * media exists in the recovered deleted-media folder. The class adapts the function to a
 * two-argument coroutine-body function type so it can be launched from Java.
 */
package app.actions2

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlin.jvm.internal.Ref
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity

internal fun deleteDialogShowContinuation(activity: ImageViewerActivity) {
    // Starts false, and this same instance goes to both listeners below. Passing a plain Boolean
    // would give each listener its own copy, and the toggle would no longer reach the OK action.
    val confirmFlag = Ref.BooleanRef()

    val dialogView = activity.layoutInflater.inflate(R.layout.deletes_dialog, null)
    val dialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
    dialog.setContentView(dialogView)

    // Each !! throws a NullPointerException if the inflated layout lacks that id, before the sheet
    // is shown.
    val cancelBtn = dialogView.findViewById<TextView>(R.id.tv_cancelBtn)!!
    val okBtn = dialogView.findViewById<TextView>(R.id.tv_okBtn)!!
    val textView5 = dialogView.findViewById<TextView>(R.id.tv_textView5)!!
    val toggleIcon = dialogView.findViewById<ImageView>(R.id.iv_delete_from_gallery)!!
    val toggleLayout = dialogView.findViewById<RelativeLayout>(R.id.cl_delete_from_gallery)!!

    val mediaName = activity.mediaEntity?.name
    val cachedFile = if (activity.mediaEntity != null && mediaName != null) {
        File("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia", mediaName)
    } else {
        null
    }

    // Offer the gallery option only when a recovered copy exists
    if (cachedFile != null && cachedFile.exists()) {
        toggleLayout.visibility = View.VISIBLE
        // When no copy exists, both views keep whatever visibility the layout inflates them with.
        textView5.visibility = View.GONE
    }

    toggleIcon.setOnClickListener(
        DeleteFromGalleryToggleListener(
            confirmFlag,
            toggleIcon,
            2
        )
    )

    val params = dialog.behavior
    // Opening expanded with skipCollapsed set means a downward swipe hides the sheet instead of
    // stopping at a half-height collapsed state.
    params.state = BottomSheetBehavior.STATE_EXPANDED
    params.skipCollapsed = true

    okBtn.setOnClickListener(
        ActionClickListener(
            activity,
            confirmFlag,
            dialog,
            3
        )
    )
    cancelBtn.setOnClickListener(BottomSheetDismissListener(dialog, 2))

    dialog.show()
}

/** deleteDialogShowContinuation launched as a coroutine body (from Java). */
class DeleteDialogShowContinuation(
    private val activity: ImageViewerActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /**
     * The wrapped function is not suspend and returns Unit, which becomes the result; the scope
     * and completion arguments are ignored.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        deleteDialogShowContinuation(activity)
}
