/*
 * Each instance is bound to one RecoverMediaFragment and one actionId, and when invoked runs the
 * matching action on the fragment's shared selection state: selectedItems, the adapter's items,
 * isSelectionMode and the MainActivity selection bar. Id 0 schedules a delayed reload and 1 clears
 * the selection. Id 2 toggles select-all, 4 opens a delete confirmation sheet and 5 starts a copy
 * job on the IO dispatcher. Any other id passes a snapshot of the selection to a runnable posted
 * one second later.
 */
package statusui

import android.os.Handler
import callbacks.VoidCallback
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.b_2
import io.appmetrica.analytics.impl.ao
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity

internal class SelectionActionCallback(private val owner: RecoverMediaFragment, private val actionId: Int) :
    VoidCallback {
    override fun invoke() {
        // Id 3 and any id other than 0, 1, 2, 4 and 5 take the else branch.
        when (this.actionId) {
            0 -> reloadAfterDelay(owner)
            1 -> clearSelection(owner)
            2 -> toggleSelectAll(owner)
            4 -> showDeleteDialog(owner)
            5 -> startRecoveredMediaCopy(owner)
            else -> handleSelectedItemsDelayed(owner)
        }
    }

    private fun reloadAfterDelay(owner: RecoverMediaFragment) {
        // The reload is only scheduled while the fragment is added, because the coroutine reads
        // the fragment's adapter and scope.
        if (owner.isAdded) {
            owner.lifecycleScope.launch(Dispatchers.Main) {
                DelayedReloadCoroutine(owner).invokeSuspend()
            }
        }
    }

    private fun clearSelection(owner: RecoverMediaFragment) {
        // An empty selection does nothing, so the activity's bar is left as it is.
        if (owner.selectedItems.size > 0) {
            owner.adapter?.items?.forEach { item ->
                item.isSelected = false
            }
            // Item flags are cleared and the list is redrawn before the selection list is emptied
            // and the bar is hidden.
            owner.adapter?.notifyDataSetChanged()
            owner.selectedItems.clear()
            owner.isSelectionMode = false
            (owner.mContext as MainActivity).setSelectionBarVisible(false)
            (owner.mContext as MainActivity).updateNotificationCheck(false)
        }
    }

    private fun toggleSelectAll(owner: RecoverMediaFragment) {
        // All rows count as selected when the selected count equals the number of non-header rows.
        // For example, 3 selected out of 5 rows with 2 headers counts as all selected. With a null
        // adapter the right side is null and the comparison is false.
        val isAllSelectionClear = owner.selectedItems.size == owner.adapter?.items?.filter { !it.isHeader }?.size
        if (!isAllSelectionClear) {
            owner.selectedItems.apply {
                owner.adapter?.items?.forEach { item ->
                    if (item.isHeader.not()) item.isSelected = true
                }
                owner.adapter?.notifyDataSetChanged()
                // The list is rebuilt rather than appended to, so items that were already selected
                // are not added twice.
                clear()
                addAll(owner.adapter?.items?.filter { !it.isHeader } ?: emptyList())
                (owner.mContext as MainActivity).updateSelectionCount(owner.selectedItems.size.toString())
                (owner.mContext as MainActivity).updateNotificationCheck(true)
            }
        } else {
            b_2.r?.invoke()
            (owner.mContext as MainActivity).updateSelectionCount(owner.selectedItems.size.toString())
            (owner.mContext as MainActivity).updateNotificationCheck(false)
        }
    }

    private fun showDeleteDialog(owner: RecoverMediaFragment) {

        val item = owner.selectedItems
        val context = owner.mContext
        val bottomSheetDialog: BottomSheetDialog
        // Without a context the sheet is never built.
        val unwrappedCtx = context ?: return
        val inflate = owner.layoutInflater.inflate(R.layout.deletes_dialog, null)

        bottomSheetDialog = BottomSheetDialog(unwrappedCtx, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(inflate)

        val textViewCancel = inflate.findViewById<TextView>(R.id.tv_cancelBtn)!!
        val tvDeleteOkBtn = inflate.findViewById<TextView>(R.id.tv_okBtn)!!
        val title=inflate.findViewById<TextView>(R.id.tv_textView4)!!
        val confirmMessage = inflate.findViewById<TextView>(R.id.tv_textView5)!!
        val ivDeleteFromGallery = inflate.findViewById<ImageView>(R.id.iv_delete_from_gallery)!!
        val clDeleteFromGallery = inflate.findViewById<RelativeLayout>(R.id.cl_delete_from_gallery)!!
        // Both the toggle listener and the OK listener capture this flag, so the value at the
        // moment OK is pressed is passed on. It starts as false.
        var isDeleteFromGallery = false

        // Set the title using context safely
        title.text=unwrappedCtx.getString(R.string.delete_media)
        
        // If any of the selected items still exists on disk, show the delete from gallery toggle
        // instead of the confirmation message
        item.forEach {
            val publicPath = it.publicPath
            // A null publicPath or a missing file leaves the default layout; one existing file is
            // enough to show the toggle.
            if (publicPath != null && File(publicPath).exists()) {
                clDeleteFromGallery.visibility = View.VISIBLE
                confirmMessage.visibility = View.GONE
            }
        }

        ivDeleteFromGallery.setOnClickListener {
            isDeleteFromGallery = !isDeleteFromGallery
            ivDeleteFromGallery.setImageResource(if (isDeleteFromGallery) R.drawable.ic_toggle_on else R.drawable.ic_toggle_off)
        }

        val mBehavior: BottomSheetBehavior<*> = bottomSheetDialog.behavior

        // The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it instead
        // of stopping at the peek height.
        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        mBehavior.skipCollapsed = true

        textViewCancel.setOnClickListener { bottomSheetDialog.dismiss() }

        tvDeleteOkBtn.setOnClickListener {
            // The sheet is dismissed before deletion starts.
            bottomSheetDialog.dismiss()
            owner.deleteMediaWithRecyclerAnimation(isDeleteFromGallery, unwrappedCtx)
        }

        // The isShowing check prevents a second show. BadTokenException, thrown when the window
        // token is no longer valid, is swallowed.
        try {
            if (!bottomSheetDialog.isShowing) {
                bottomSheetDialog.show()
            }
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    private fun startRecoveredMediaCopy(owner: RecoverMediaFragment) {
        // The list starts empty and is handed to the copier together with the fragment. The
        // launched job is kept in owner.job.
        val itemsToCopy = ArrayList<MediaEntity>()
        owner.job = owner.lifecycleScope.launch(Dispatchers.IO) {
            RecoveredMediaCopier(owner, itemsToCopy).run()
        }
    }

    private fun handleSelectedItemsDelayed(owner: RecoverMediaFragment) {
        val item = ArrayList<MediaEntity>()
        item.clear()
        // Copying the selection into a new list keeps later changes to owner.selectedItems from
        // altering what the runnable receives.
        item.addAll(owner.selectedItems)
        b_2.r?.invoke()
        val al = ao(5, owner, item)
        // The runnable is posted on the main looper after 1000 ms.
        Handler(Looper.getMainLooper()).postDelayed(al, 1000)
    }
}
