/*
 * Shares or reposts the status currently shown in the viewer. Both kinds first find the pager
 * fragment at the current page and read its status item. Failing that, they fall back to the
 * activity's statusList at currentIndex. Kind 0 sends one shareable uri to shareMultipleStatuses.
 * Any other kind sends the model itself, with its status type's package name, to shareStatusToApp.
 */
package app.player

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel

class ShareRepostAction(private val activity: StatusViewerActivity,private val kind: Int) : () -> Unit {
	override fun invoke() {
		when(kind) {
			0 -> {
				     // Logs the event before checking whether anything can be shared, so it is
				     // logged even when nothing is sent.
				     analytics.AnalyticsLogger.logEvent(activity, "status_share")
                val pagerAdapter = activity.pagerAdapter
                var currentFragment: Fragment? = null
                if (pagerAdapter != null) {
                    // A missing binding or view pager falls back to page 0.
                    val index = activity.binding?.viewPager?.currentItem ?: 0
                    // When the page index is not yet in the adapter's fragments list, a new
                    // fragment is created. Its status item may still be unset, which sends control
                    // to the list fallback.
                    currentFragment = if (index >= pagerAdapter.fragments.size) {
                        pagerAdapter.createFragment(index)
                    } else {
                        pagerAdapter.fragments.get(index)
                    }
                }
                var statusItem: WhatsappStatusModel? = null
                var shareUri: Any? = null // Can be File or Uri

                // Only these three fragment types carry a status item. Any other fragment leaves
                // it null.
                if (currentFragment is ImageViewerFragment) {
                    statusItem = (currentFragment as ImageViewerFragment).statusItem
                } else if (currentFragment is VideoPlayerFragment) {
                    statusItem = (currentFragment as VideoPlayerFragment).statusItem
                } else if (currentFragment is AudioPlayerFragment) {
                    statusItem = (currentFragment as AudioPlayerFragment).statusItem
                }

                if (statusItem != null) {
                    // A file path is turned into a content uri through the app's FileProvider
                    // authority. Otherwise the model's own uri is shared as is.
                    if (statusItem.path != null) {
                         shareUri = FileProvider.getUriForFile(activity, "ralnedor.restoredeleteddata.recoverdata.notifyme.provider", File(statusItem.path!!))
                    } else if (statusItem.uri != null) {
                         shareUri = statusItem.uri
                    }

                    // An item with neither a path nor a uri shares nothing and does not try the
                    // list fallback.
                    if (shareUri != null) {
                        val statusUris = ArrayList<Any>()
                        statusUris.add(shareUri)
                        activity.shareMultipleStatuses(statusUris)
                    }
                } else {
                    // The fallback checks only that currentIndex is below the list size. For
                    // example, with 3 statuses and currentIndex 3, nothing is shared.
                    val statusList = activity.statusList
                    if (statusList != null) { val currentIndex = activity.currentIndex
                        if (statusList.size > currentIndex) {
                           // The list element is cast unchecked, so a non-status element would
                           // throw here.
                           val item = statusList.get(currentIndex) as WhatsappStatusModel

                            if (item.path != null) {
                                shareUri = FileProvider.getUriForFile(activity, "ralnedor.restoredeleteddata.recoverdata.notifyme.provider", File(item.path!!))
                            } else if (item.uri != null) {
                               shareUri = item.uri
                           }

                            if (shareUri != null) {
                                val statusUris = ArrayList<Any>()
                                statusUris.add(shareUri)
                                activity.shareMultipleStatuses(statusUris)
                            }
                        }
                    }
                }	}
			else -> {
				     // Repost logs its own event name, again before any item is found.
				     analytics.AnalyticsLogger.logEvent(activity, "status_repost")
                val pagerAdapter = activity.pagerAdapter
                var currentFragment: Fragment? = null
                if (pagerAdapter != null) {
                    val index = activity.binding?.viewPager?.currentItem ?: 0
                    currentFragment = if (index >= pagerAdapter.fragments.size) {
                        pagerAdapter.createFragment(index)
                    } else {
                        pagerAdapter.fragments.get(index)
                    }
                }
                var currentItem: WhatsappStatusModel? = null
               if (currentFragment is ImageViewerFragment) {
                    val imageFragment =  currentFragment as ImageViewerFragment
                   currentItem = imageFragment.statusItem
                } else if (currentFragment is VideoPlayerFragment) {
                    currentItem = (currentFragment as VideoPlayerFragment).statusItem
                } else if (currentFragment is AudioPlayerFragment) {
                    currentItem = (currentFragment as AudioPlayerFragment).statusItem
                }

                // Unlike share, repost passes the model object rather than a uri, so no path or
                // uri check happens here.
                if (currentItem != null) {
                    val repostItems = java.util.ArrayList<Any>()
                    repostItems.add(currentItem as Any)
                    // The target app is chosen from the package name of the item's status type.
                    activity.shareStatusToApp(repostItems, currentItem.statusType.packageName)
                } else {
                    val statusList = activity.statusList
                    // Returns without reposting when there is no list or the index is out of
                    // range, for example currentIndex 5 with 5 items.
                    if (statusList == null || statusList.size <= activity.currentIndex) return
                    val item = statusList.get(activity.currentIndex) as WhatsappStatusModel
                    val repostItems = java.util.ArrayList<Any>()
                    repostItems.add(item as Any)
                    activity.shareStatusToApp(repostItems, item.statusType.packageName)
                }	}
		}
	}
}
