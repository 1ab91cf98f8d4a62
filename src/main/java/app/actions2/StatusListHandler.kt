/*
 * Handles two callbacks for a saved status screen, chosen by the integer given at construction.
 * Type 0 shares one status, and any other type receives the loaded status list. The list path
 * rebuilds the activity's all, image, video and audio lists, then sorts and reverses the input. It
 * then shows the list that matches the current view type, sets the empty layout and either loads
 * or clears the native ad. A null list instead empties the adapter and shows the empty layout.
 */
package app.actions2

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import app.accessors.ComparisonLambda as StatusSortSelector
import app.actions2.ComparatorAdapter as StatusComparator
import com.google.android.play.core.appupdate.b_2
import app.util.d_2
import kotlin.jvm.internal.Lambda
import java.io.File
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel

class StatusListHandler(
    private val activity: SavedStatusActivity,
    private val type: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (type) {
            0 -> { // share the selected status
                val status = p1 as WhatsappStatusModel
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "*/*"
                }
                val uris = ArrayList<Uri>().apply {
                    // A non-empty file path is preferred and turned into a content URI through
                    // FileProvider. The stored uri is used only when the path is null or empty,
                    // and a null result adds nothing to the list.
                    val uri = if (status.path.isNullOrEmpty().not()) {
                        status.path?.let {
                            FileProvider.getUriForFile(
                                activity,
                                "ralnedor.restoredeleteddata.recoverdata.notifyme.provider",
                                File(it)
                            )
                        }
                    } else {
                        status.uri
                    }
                    uri?.let { add(it) }
                }
                // The list holds at most one URI, and when it is empty nothing is shared and no
                // message is shown. The read flag lets the receiving app open the content URI.
                if (uris.isNotEmpty()) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uris[0])
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // If starting the chooser throws, a message is shown on the root view instead
                    // of crashing.
                    try {
                        activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
                    } catch (e: Exception) {
                        activity.bindingSavedStatus.rootView?.let {
                            b_2.Y(it, activity.getString(R.string.media_limit_toast), 0, false, 6)
                        }
                    }
                }
            }
            else -> { // split the loaded statuses by type and show the current tab
                // The cast also accepts null, which takes the run branch below.
                val statuses = p1 as ArrayList<WhatsappStatusModel>?
                activity.allStatuses = ArrayList()
                activity.imageStatuses = ArrayList()
                activity.videoStatuses = ArrayList()
                activity.audioStatuses = ArrayList()
                statuses?.apply {
                    // Reversing after the sort gives the comparator's opposite order; for example,
                    // a comparator that orders 1, 2, 3 ends up as 3, 2, 1.
                    sortWith(StatusComparator(StatusSortSelector.INSTANCE, 0))
                    reverse()
                    activity.allStatuses?.addAll(this)
                    // Any status that is neither the video nor the audio type string, including
                    // one with a null fileType, goes to the image list.
                    for (status in this) {
                        if (status.fileType == "VIDEO_VIEW_TYPE") activity.videoStatuses?.add(
                            status
                        )
                        else if (status.fileType == "AUDIO_VIEW_TYPE") activity.audioStatuses?.add(
                            status
                        )
                        else activity.imageStatuses?.add(status)
                    }
                    // Any view type other than the three named ones shows the audio list.
                    when (activity.viewType) {
                        "ALL_STATUS_VIEW_TYPE" -> {
                            activity.bindingSavedStatus.emptyLayout.visibility =
                                if (activity.allStatuses.isNullOrEmpty()) View.VISIBLE else View.GONE
                            activity.adapter?.setItems(activity.allStatuses)

                            // The ad container is cleared and hidden only when the shown list is
                            // empty and d_2.Q() is false. Otherwise a native ad is loaded only
                            // when the container has no children, so an ad already shown is not
                            // reloaded.
                            if (activity.allStatuses.isNullOrEmpty() && d_2.Q().not()) {
                                activity.adContainer?.removeAllViews()
                                activity.adContainer?.visibility = View.GONE
                            } else {
                                if (activity.adContainer?.childCount == 0) activity.loadNativeAd()
                            }
                        }

                        "IMAGE_VIEW_TYPE" -> {
                            activity.bindingSavedStatus.emptyLayout.visibility =
                                if (activity.imageStatuses.isNullOrEmpty()) View.VISIBLE else View.GONE
                            activity.adapter?.setItems(activity.imageStatuses)

                            if (activity.imageStatuses.isNullOrEmpty() && d_2.Q().not()) {
                                activity.adContainer?.removeAllViews()
                                activity.adContainer?.visibility = View.GONE
                            } else {
                                if (activity.adContainer?.childCount == 0) activity.loadNativeAd()
                            }
                        }

                        "VIDEO_VIEW_TYPE" -> {
                            activity.bindingSavedStatus.emptyLayout.visibility =
                                if (activity.videoStatuses.isNullOrEmpty()) View.VISIBLE else View.GONE
                            activity.adapter?.setItems(activity.videoStatuses)

                            if (activity.videoStatuses.isNullOrEmpty() && d_2.Q().not()) {
                                activity.adContainer?.removeAllViews()
                                activity.adContainer?.visibility = View.GONE
                            } else {
                                if (activity.adContainer?.childCount == 0) activity.loadNativeAd()
                            }
                        }

                        else -> {
                            activity.bindingSavedStatus.emptyLayout.visibility =
                                if (activity.audioStatuses.isNullOrEmpty()) View.VISIBLE else View.GONE
                            activity.adapter?.setItems(activity.audioStatuses)

                            if (activity.audioStatuses.isNullOrEmpty() && d_2.Q().not()) {
                                activity.adContainer?.removeAllViews()
                                activity.adContainer?.visibility = View.GONE
                            } else {
                                if (activity.adContainer?.childCount == 0) activity.loadNativeAd()
                            }
                        }
                    }
                    activity.bindingSavedStatus.swipeRefresh.isRefreshing = false
                } ?: run {
                    // With no list, the ad choice is the reverse of the empty-list case above. If
                    // d_2.Q() is true, an ad is loaded into an empty container; if it is false,
                    // the container is cleared and hidden.
                    if (d_2.Q()) {
                        if (activity.adContainer?.childCount == 0) activity.loadNativeAd()
                    } else {
                        activity.adContainer?.removeAllViews()
                        activity.adContainer?.visibility = View.GONE
                    }

                    // Loading is posted as finished, and the adapter gets an empty list so that
                    // old items do not stay on screen.
                    activity.viewModel.loadingState().postValue(false)
                    activity.bindingSavedStatus.emptyLayout.visibility = View.VISIBLE
                    activity.adapter?.setItems(ArrayList<WhatsappStatusModel>())
                }
            }
        }
    }
}
