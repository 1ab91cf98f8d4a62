/*
 * Sets up the deleted-media list. It builds the adapter when a context exists, pauses, then
 * observes status and enabled-app data for the view's lifetime. After that it assigns a tap
 * handler to each adapter slot and registers selection callbacks. Every handler first deselects an
 * item that is already selected. Without a context, no new adapter is built, so the handlers go to
 * whatever adapter the fragment already holds, or nowhere if that is null.
 */
package statusui

import app.adapters.MediaRecoveryAdapter
import app.ads.FunctionObserver
import analytics.AnalyticsLogger
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.SwitchableCallback
import app.statuses.AppsViewModel
import app.statuses.StatusViewModel
import com.bumptech.glide.e_2
import com.google.android.play.core.appupdate.b_2
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity
import java.io.File

internal suspend fun setupDeletedMedia(fragment: RecoverMediaFragment) {
    val context = fragment.mContext
    if (context != null) {
        val mediaRecoveryAdapter = MediaRecoveryAdapter(context)
        fragment.adapter = mediaRecoveryAdapter
        fragment.binding.recyclerView.adapter = mediaRecoveryAdapter
        fragment.binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }
    // Suspends for 100 ms, so the observers below attach only after the adapter is installed.
    kotlinx.coroutines.delay(100)
    (fragment.viewModel.value as StatusViewModel).statusLiveData.observe(fragment.viewLifecycleOwner, StatusObserver(fragment, 2))
    (fragment.mediaActions.value as AppsViewModel).enabledAppsLiveData.observe(fragment.viewLifecycleOwner, FunctionObserver(8, SwitchableCallback(fragment, 13)))
    // Outside selection mode, this slot opens the item's file in an external app, but only when
    // the path is non-empty and does not end in .apk. Other paths do nothing.
    fragment.adapter?.dateSlot = { data, itemView ->
        val selectedItems = fragment.selectedItems
        if (selectedItems.contains(data)) {
            fragment.onItemDeselected(data, itemView)
        } else {
            // In selection mode, a tap adds the item to the selection instead of opening the file.
            if (fragment.isSelectionMode) {
                fragment.onItemSelected(data, itemView)
            } else {
                fragment.mContext?.let { context ->
                    if (!data.path.isNullOrEmpty() && data.path?.endsWith(".apk") == false) {
                        fragment.mContext?.let {
                            AnalyticsLogger.logEvent(it, "deleted_media_doc_clicked")
                        }
                        data.path?.let { path ->
                            val shareIntent = Intent(Intent.ACTION_VIEW)
                            // The content URI's authority is the package name plus .provider.
                            // getUriForFile throws IllegalArgumentException if the file lies
                            // outside the paths configured for that authority.
                            val photoURI = FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))
                            // The generic application MIME type leaves the choice of viewer to the
                            // system.
                            shareIntent.setDataAndType(photoURI, "application/*")
                            // Lets the receiving app read the URI without holding storage
                            // permission itself.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // If no installed app handles the intent, the tap is silently ignored.
                            try {
                                context.startActivity(shareIntent)
                            } catch (e: ActivityNotFoundException) {
                                // No application can handle this request.
                            }
                        }
                    }
                }
            }
        }
    }
    // The document, image, audio and pdf slots toggle selection on every tap, in or out of
    // selection mode.
    fragment.adapter?.documentSlot = { data, itemView ->
        val selectedItems = fragment.selectedItems
        if (selectedItems.contains(data)) {
            fragment.onItemDeselected(data, itemView)
        } else {
            fragment.onItemSelected(data, itemView)
        }
    }
    // Outside selection mode, this opens ImageViewerActivity with the item in the path extra and
    // the status type's string form in the statusType extra.
    fragment.adapter?.headerSlot = { data, itemView ->
        val selectedItems = fragment.selectedItems
        if (selectedItems.contains(data)) {
            fragment.onItemDeselected(data, itemView)
        } else {
            if (fragment.isSelectionMode) {
                fragment.onItemSelected(data, itemView)
            } else {
                fragment.mContext?.let {
                    AnalyticsLogger.logEvent(it, "deleted_media_image_item_clicked")
                }
                val intent = Intent(fragment.mContext, ImageViewerActivity::class.java)
                intent.putExtra("path", data)
                intent.putExtra("statusType", fragment.statusType.toString())
                fragment.startActivity(intent)
            }
        }
    }
    fragment.adapter?.imageSlot = { data, itemView ->
        val selectedItems = fragment.selectedItems
        if (selectedItems.contains(data)) {
            fragment.onItemDeselected(data, itemView)
        } else {
            fragment.onItemSelected(data, itemView)
        }
    }
    // Follows the same flow as the header slot but opens VideoViewerActivity, and it logs the same
    // click event name.
    fragment.adapter?.videoSlot = { data, itemView ->
        val selectedItems = fragment.selectedItems
        if (selectedItems.contains(data)) {
            fragment.onItemDeselected(data, itemView)
        } else {
            if (fragment.isSelectionMode) {
                fragment.onItemSelected(data, itemView)
            } else {
                fragment.mContext?.let {
                    AnalyticsLogger.logEvent(it, "deleted_media_image_item_clicked")
                }
                val intent = Intent(fragment.mContext, VideoViewerActivity::class.java)
                intent.putExtra("path", data)
                intent.putExtra("statusType", fragment.statusType.toString())
                fragment.startActivity(intent)
            }
        }
    }
    fragment.adapter?.audioSlot = { data, itemView ->
        val selectedItems = fragment.selectedItems
        if (selectedItems.contains(data)) {
            fragment.onItemDeselected(data, itemView)
        } else {
            fragment.onItemSelected(data, itemView)
        }
    }
    // Outside selection mode, a tap on an unselected item does nothing.
    fragment.adapter?.voiceSlot = { data, itemView ->
        val selectedItems = fragment.selectedItems
        if (selectedItems.contains(data)) {
            fragment.onItemDeselected(data, itemView)
        } else {
            if (fragment.isSelectionMode) {
                fragment.onItemSelected(data, itemView)
            }
        }
    }
    fragment.adapter?.pdfSlot = { data, itemView ->
        val selectedItems = fragment.selectedItems
        if (selectedItems.contains(data)) {
            fragment.onItemDeselected(data, itemView)
        } else {
            fragment.onItemSelected(data, itemView)
        }
    }
    // Each of these static slots gets its own SelectionActionCallback bound to this fragment, with
    // kind numbers 0, 1, 2, 4, 5 and 6.
    e_2.u = SelectionActionCallback(fragment, 0)
    b_2.r = SelectionActionCallback(fragment, 1)
    b_2.x = SelectionActionCallback(fragment, 2)
    b_2.y = SelectionActionCallback(fragment, 4)
    b_2.z = SelectionActionCallback(fragment, 5)
    b_2.A = SelectionActionCallback(fragment, 6)
}
