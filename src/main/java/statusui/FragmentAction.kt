/*
 * Runs one of RecoverChatFragment's no-argument UI actions, picked by mode, against its selection
 * state, view bindings and MainActivity. The selection actions keep each adapter item's isSelected
 * flag, fragment.selectedChats and the activity's selection text and folder check in step, and
 * refresh the adapter whenever flags change. Other modes open the delete confirmation sheet, start
 * the current-app coroutine on the IO dispatcher, scroll the recycler view to its end, and show or
 * hide the loading view, banners, empty view and ad container. Every adapter item is cast to
 * ChatsEntity in the selection modes, and mContext is cast to MainActivity wherever the activity
 * is called.
 */
package statusui

import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.actions2.BottomSheetDismissListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.DeleteClickListener
import lf.PreferenceStore
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity

class FragmentAction(private val fragment: RecoverChatFragment, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Leaves selection mode only when something is selected. With an empty selection
                // this mode does nothing.
                if (fragment.selectedChats.size > 0) {
                    val allItems = fragment.adapter.items
                    // Flags are cleared on the items first, so the refresh below redraws them
                    // unselected before selectedChats is emptied.
                    allItems.forEach { (it as ChatsEntity).isSelected = false }
                    fragment.adapter.notifyDataSetChanged()
                    fragment.selectedChats.clear()
                    fragment.isSelectionMode = false
                    val callback = com.google.android.play.core.appupdate.b_2.v
                    callback?.invoke(true)
                    // Hides the search and unchecks the folder box once selection mode ends.
                    val mainActivity = fragment.mContext as MainActivity
                    mainActivity.setSearchVisible(false)
                    mainActivity.updateFolderCheck(false)
                }
            }

            1 -> {
                val callback = com.google.android.play.core.appupdate.b_2.v
                callback?.invoke(false)
                val clearCallback = com.google.android.play.core.appupdate.b_2.p
                clearCallback?.invoke()
                val mainActivity = fragment.mContext as MainActivity
                // Shows the current selection count, for example "3", and unchecks the folder box.
                mainActivity.setSelectionText(fragment.selectedChats.size.toString())
                mainActivity.updateFolderCheck(false)
            }

            2 -> {
                val size: Int = fragment.selectedChats.size
                // Select-all toggle. If every adapter item is already selected, this repeats mode
                // 1's updates and leaves each item's selection as it is.
                if (size == fragment.adapter.items.size) {
                    val selectedChats: ArrayList<ChatsEntity> = fragment.selectedChats
                    val callback1 = com.google.android.play.core.appupdate.b_2.v
                    callback1?.invoke(false)
                    val callback2 = com.google.android.play.core.appupdate.b_2.p
                    callback2?.invoke()
                    val mainActivity = fragment.mContext as MainActivity
                    mainActivity.setSelectionText(selectedChats.size.toString())
                    mainActivity.updateFolderCheck(false)
                } else {
                    val allItems = fragment.adapter.items
                    // Otherwise every item is flagged and selectedChats is rebuilt from all
                    // ChatsEntity items. For example, with 5 items and 2 selected, all 5 become
                    // selected and the text shows "5".
                    allItems.forEach { (it as ChatsEntity).isSelected = true }
                    fragment.adapter.notifyDataSetChanged()
                    val selectedChats1: ArrayList<ChatsEntity> = fragment.selectedChats
                    selectedChats1.clear()
                    val callback = com.google.android.play.core.appupdate.b_2.v
                    callback?.invoke(true)
                    selectedChats1.addAll(fragment.adapter.items.filterIsInstance<ChatsEntity>())
                    val mainActivity = fragment.mContext as MainActivity
                    mainActivity.setSelectionText(selectedChats1.size.toString())
                    // The folder box is checked only after a full select-all.
                    mainActivity.updateFolderCheck(true)
                }
            }

            3 -> {
                val bottomSheetView: View = fragment.layoutInflater.inflate(R.layout.deletes_dialog, null)
                // Falls back to the fragment's own context when mContext is null.
                val context = fragment.mContext ?: fragment.requireContext()
                val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

                bottomSheetDialog.setContentView(bottomSheetView)

                val btn_cancel = bottomSheetView.findViewById<TextView>(R.id.tv_cancelBtn)
                val btn_delete = bottomSheetView.findViewById<TextView>(R.id.tv_okBtn)

                val tv_textView = bottomSheetView.findViewById<TextView>(R.id.tv_textView4)
                tv_textView.text = fragment.getString(R.string.delete_chat)

                val behavior = bottomSheetDialog.behavior
                // With a peek height of 0, the sheet opening expanded, and the collapsed state
                // skipped, dismissing hides the sheet in one step instead of stopping at a half
                // state.
                behavior.peekHeight = 0
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true

                btn_cancel.setOnClickListener(BottomSheetDismissListener(bottomSheetDialog, 5))

                // The delete button gets the dialog and the fragment, so DeleteClickListener can
                // act on the fragment's selection.
                btn_delete.setOnClickListener(DeleteClickListener(5, bottomSheetDialog, fragment))

                if (!bottomSheetDialog.isShowing()) {
                    try {
                        bottomSheetDialog.show()
                    } catch (e: WindowManager.BadTokenException) {

                    }
                }
            }

            4 -> {
                // The coroutine runs on the IO dispatcher within the fragment's lifecycle scope.
                fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.selectCurrentAppCoroutine() }
            }

            5 -> {
                fragment.binding.loadingView.visibility = View.GONE
            }

            6 -> {
                // isRefreshing is set even when there is no app adapter to scroll.
                fragment.isRefreshing = true
                if (fragment.appAdapter != null) {
                    // The target is the last item of the recycler view's adapter. An empty adapter
                    // gives -1 and only logs an error, while a missing adapter gives position 0.
                    val scrollPos = fragment.binding.recyclerView.adapter?.itemCount?.minus(1) ?: 0
                    if (scrollPos >= 0) fragment.binding.recyclerView.smoothScrollToPosition(scrollPos) else Log.e("RecyclerViewError", "Invalid target position: $scrollPos")
                }
            }

            7 -> {
                // The manufacturer match ignores case, so "Xiaomi" counts. This branch needs the
                // stored "autostart" flag to be true; a null mContext fails the check.
                if ("xiaomi".equals(fragment.manufacturer, ignoreCase = true) && (fragment.mContext?.let {
                        PreferenceStore.getInstance(
                            it
                        ).preferences.getBoolean("autostart", false)
                    } == true)) {
                    fragment.binding.autostartBanner.visibility = View.GONE
                    if (fragment.nativeAds.isEmpty() && (fragment.mContext?.let {
                            // On this path the empty view appears only when there are no chats and
                            // b_2.C returns true for the context.
                            com.google.android.play.core.appupdate.b_2.C(
                                it
                            )
                        } == true)) {
                        fragment.binding.emptyView.visibility = View.VISIBLE
                    }
                } else if (!"xiaomi".equals(
                        fragment.manufacturer,
                        ignoreCase = true
                    )
                ) {
                    // On other manufacturers the autostart banner is left as it is, and the empty
                    // view shows whenever there are no chats.
                    if (fragment.nativeAds.isEmpty()) {
                        fragment.binding.emptyView.visibility = View.VISIBLE
                    }
                } else {
                    // A device matching "xiaomi" without the autostart flag shows the banner and
                    // hides the empty view, whether or not chats exist.
                    fragment.binding.autostartBanner.visibility = View.VISIBLE
                    fragment.binding.emptyView.visibility = View.GONE
                }
            }

            8 -> {
                // Same empty-view condition as the autostart path above; afterward both banners
                // are hidden in every case.
                if (fragment.nativeAds.isEmpty() && (fragment.mContext?.let {
                        com.google.android.play.core.appupdate.b_2.C(
                            it
                        )
                    } == true)) {
                    fragment.binding.emptyView.visibility = View.VISIBLE
                }
                fragment.binding.notificationBanner.visibility = View.GONE
                fragment.binding.folderBanner.visibility = View.GONE
            }

            else -> {
                // The ad container's child views are removed as well as hidden, not just made
                // invisible.
                fragment.binding.adContainer.removeAllViews()
                fragment.binding.adContainer.visibility = View.GONE
            }
        }
    }
}
