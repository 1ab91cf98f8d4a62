/*
 * Routes values delivered to LiveStatusFragment by caseId, and each case casts the untyped
 * argument to the type it expects. Those types are a status type, a deleted status, a file
 * extension, a refresh flag or a loaded list of statuses. The deleted and loaded cases keep the
 * fragment's four lists (all, image, video, audio) and the adapter in agreement. Both then launch
 * a file count on the IO dispatcher. An argument of the wrong type for its caseId fails the cast.
 */
package statusui

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.accessors.SortKeys
import app.actions2.ComparatorAdapter
import app.util.Checks
import com.bumptech.glide.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel

internal class StatusCallback(private val owner: LiveStatusFragment, private val caseId: Int) :
    (Any?) -> Unit {
    override fun invoke(element: Any?) { val arg = element
        // caseId 4 and any value above 3 reach onStatusesLoaded.
        when (this.caseId) {
            0 -> applyStatusType(owner, arg)
            1 -> onStatusDeleted(owner, arg)
            2 -> checkFileTypeRadio(owner, arg)
            3 -> setRefreshing(owner, arg)
            else -> onStatusesLoaded(owner, arg)
        }
    }
    
    private fun applyStatusType(owner: LiveStatusFragment, arg: Any?) {
        owner.statusType = arg as StatuesAppType
    }
    
    private fun onStatusDeleted(owner: LiveStatusFragment, arg: Any?) {
        val s = arg as WhatsappStatusModel
        // Rows are matched by fileName only, so every row with that name is reset and redrawn at
        // its own index.
        owner.mediaAdapter?.let { adapter ->
            adapter.allItems().forEachIndexed { i, item ->
                if (s.fileName == item.fileName) {
                    adapter.allItems()[i].isDownloaded = false
                    adapter.notifyItemChanged(i)
                }
            }
        }
        // The fragment's lists are cleared too, so they agree with the adapter rows.
        owner.allStatusItems?.forEach { i ->
            if (s.fileName == i.fileName) {
                i.isDownloaded = false
            }
        }
        // Only the type list named by the deleted status's fileType is scanned. Any other fileType
        // string skips this step.
        when (s.fileType) {
            "IMAGE_VIEW_TYPE" -> {
                owner.imageItems?.forEach { i ->
                    if (s.fileName == i.fileName) {
                        i.isDownloaded = false
                    }
                }
            }
            "VIDEO_VIEW_TYPE" -> {
                owner.videoItems?.forEach { i ->
                    if (s.fileName == i.fileName) {
                        i.isDownloaded = false
                    }
                }
            }
            "AUDIO_VIEW_TYPE" -> {
                owner.audioItems?.forEach { m ->
                    if (s.fileName == m.fileName) {
                        m.isDownloaded = false
                    }
                }
            }
        }
        // The counter starts only after every flag has been cleared.
        owner.lifecycleScope.launch(Dispatchers.IO) {
            StatusFileCounter(owner).run()
        }
        
    }
    
    /**
     * Each file type selects its radio: jpg checks images, mp4 checks videos, and opus checks
     * audio. Any other string changes nothing.
     */
    private fun checkFileTypeRadio(owner: LiveStatusFragment, arg: Any?) {
        val type = arg as String
        when (type) {
            "jpg" -> owner.mainStatusBinding.imagesRadio.isChecked = true
            "mp4" -> owner.mainStatusBinding.videosRadio.isChecked = true
            "opus" ->
                owner.mainStatusBinding.audioRadio.isChecked = true
        }
    }
    
    private fun setRefreshing(owner: LiveStatusFragment, arg: Any?) {
        // A null argument passes this nullable cast but then throws at the !! below.
        val refreshing = arg as Boolean?
        owner.mainStatusBinding.refreshLayout.isRefreshing = refreshing!!
    }

    private fun onStatusesLoaded(owner: LiveStatusFragment, arg: Any?) {
        val list = arg as ArrayList<WhatsappStatusModel>?
        if (list != null) {
            // Four fresh lists replace the previous ones, so statuses from an earlier load do not
            // remain.
            owner.allStatusItems = arrayListOf()
            owner.imageItems = arrayListOf()
            owner.videoItems = arrayListOf()
            owner.audioItems = arrayListOf()
            // The list is sorted with ComparatorAdapter on SortKeys.STATUS_KEY and then reversed,
            // so allStatusItems receives the reverse of that comparator's order.
            list.sortWith(ComparatorAdapter(SortKeys.STATUS_KEY, 1))
            list.reverse()
            owner.allStatusItems?.addAll(list)
            // Each status goes into exactly one type list, and unknown types count as images.
            for (i in list) {
                when (i.fileType) {
                    "IMAGE_VIEW_TYPE" -> owner.imageItems?.add(i)
                    "VIDEO_VIEW_TYPE" -> owner.videoItems?.add(i)
                    "AUDIO_VIEW_TYPE" -> owner.audioItems?.add(i)
                    // Statuses of any other type are listed with the images
                    else -> owner.imageItems?.add(i)
                }
            }
            // The branch is chosen by the string in e_2.s. Any value other than the image, video
            // and all-status types falls to the audio branch.
            when (e_2.s) {
                "IMAGE_VIEW_TYPE" -> {
                    // The bottom bar shows only when the displayed list is null or empty.
                    owner.mainStatusBinding.bottomBar.visibility = if (owner.imageItems.isNullOrEmpty()) View.VISIBLE else View.GONE
                    owner.mediaAdapter?.setItems(owner.imageItems)
                    
                    // An ad is requested only when the container has no children, so a reload does
                    // not add a second one. An empty list with keepAdWhenEmpty() false clears and
                    // hides the container and moves the guideline to 0.
                    if (!owner.imageItems.isNullOrEmpty() || Checks.keepAdWhenEmpty()) {
                        if (owner.currentAdContainer?.childCount == 0) owner.showNativeAd()
                    } else {
                        owner.currentAdContainer?.removeAllViews()
                        owner.currentAdContainer?.isVisible = false
                        owner.mainStatusBinding.guideline.setGuidelinePercent(0F)
                    }
                }
                "VIDEO_VIEW_TYPE" -> {
                    owner.mainStatusBinding.bottomBar.visibility = if (owner.videoItems.isNullOrEmpty()) View.VISIBLE else View.GONE
                    owner.mediaAdapter?.setItems(owner.videoItems)
                    
                    if (!owner.videoItems.isNullOrEmpty() || Checks.keepAdWhenEmpty()) {
                        if (owner.currentAdContainer?.childCount == 0) owner.showNativeAd()
                    } else {
                        owner.currentAdContainer?.removeAllViews()
                        owner.currentAdContainer?.isVisible = false
                        owner.mainStatusBinding.guideline.setGuidelinePercent(0F)
                    }
                }
                "ALL_STATUS_VIEW_TYPE" -> {
                    owner.mainStatusBinding.bottomBar.visibility = if (owner.allStatusItems.isNullOrEmpty()) View.VISIBLE else View.GONE
                    owner.mediaAdapter?.setItems(owner.allStatusItems)
                    
                    if (!owner.allStatusItems.isNullOrEmpty() || Checks.keepAdWhenEmpty()) {
                        if (owner.currentAdContainer?.childCount == 0) owner.showNativeAd()
                    } else {
                        owner.currentAdContainer?.removeAllViews()
                        owner.currentAdContainer?.isVisible = false
                        owner.mainStatusBinding.guideline.setGuidelinePercent(0F)
                    }
                }
                else -> {
                    // This branch covers AUDIO_VIEW_TYPE and every unmatched value.
                    owner.mainStatusBinding.bottomBar.visibility = if (owner.audioItems.isNullOrEmpty()) View.VISIBLE else View.GONE
                    owner.mediaAdapter?.setItems(owner.audioItems)
                    
                    if (!owner.audioItems.isNullOrEmpty() || Checks.keepAdWhenEmpty()) {
                        if (owner.currentAdContainer?.childCount == 0) owner.showNativeAd()
                    } else {
                        owner.currentAdContainer?.removeAllViews()
                        owner.currentAdContainer?.isVisible = false
                        owner.mainStatusBinding.guideline.setGuidelinePercent(0F)
                    }
                }
            }
            // postValue is used because LiveData accepts it from any thread.
            owner.viewModel().refreshState().postValue(false)
        }else {
            // A null list follows the same ad rule as an empty one, then shows the empty state
            // with an empty adapter list.
            if (Checks.keepAdWhenEmpty()) {
                if (owner.currentAdContainer?.childCount == 0) owner.showNativeAd()
            } else {
                owner.currentAdContainer?.removeAllViews()
                owner.currentAdContainer?.isVisible = false
                owner.mainStatusBinding.guideline.setGuidelinePercent(0F)
            }
            owner.viewModel().refreshState().postValue(false)
            // Show empty state when no data is available
            owner.mainStatusBinding.bottomBar.visibility = View.VISIBLE
            owner.mediaAdapter?.setItems(ArrayList<WhatsappStatusModel>())
        }
        
        // Saved files are counted on IO after either branch, including after a null list.
        owner.lifecycleScope.launch(Dispatchers.IO) {
            countSavedFiles(owner)
        }
        
    }

}
