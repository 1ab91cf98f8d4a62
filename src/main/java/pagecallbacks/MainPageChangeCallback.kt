package pagecallbacks

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.play.core.appupdate.b_2
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity

/**
 * Follows the main screen's pager: marks the bottom tab of the shown page, sets the title and puts
 * back the main toolbar (search and the selection bars of the other pages close).
 */
class MainPageChangeCallback(private val activity: MainActivity, private val kind: Int) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val binding = activity.binding
        binding.ivTabMessages.isSelected = position == 0
        binding.tvTabMessages.isActivated = position == 0
        binding.ivTabMedia.isSelected = position == 1
        binding.tvTabMedia.isActivated = position == 1
        binding.ivTabStatus.isSelected = position == 2
        binding.tvTabStatus.isActivated = position == 2

        // Page 1 is titled "deleted media"; the others show the current app.
        binding.tvAppName.text = if (position == 1) activity.getString(R.string.deleted_media)
        else activity.lastStatusType?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.app_name)

        if (binding.searchLayout.visibility == View.VISIBLE) {
            binding.etSearchChat.setText("")
            binding.searchLayout.visibility = View.GONE
            b_2.U(binding.etSearchChat)
        }
        // Selections of the pages left behind are dropped with their bars.
        if (position != 1) b_2.r?.invoke()
        if (position != 2) b_2.s?.invoke()
        binding.filterToolbar.visibility = View.GONE
        binding.selectionToolbar.visibility = View.GONE
        binding.selectionBar.visibility = View.GONE
        binding.mainToolbar.visibility = View.VISIBLE
    }
}
