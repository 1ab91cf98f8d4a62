package callbacks

import androidx.viewpager2.widget.ViewPager2
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity

/**
 * Follows the status viewer's pages (kind 4): remembers the shown status and sets the save,
 * share and repost icons for it.
 */
class PageChangeCallback(private val owner: Any, private val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val activity = owner as StatusViewerActivity
        activity.lastPosition = activity.currentPosition
        activity.currentPosition = position
        activity.pageChangeCount++
        val list = activity.statusList
        if (list != null && position < list.size) {
            activity.updateActionIcons(position, list)
        }
    }
}
