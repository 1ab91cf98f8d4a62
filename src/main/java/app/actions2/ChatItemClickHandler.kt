/*
 * Routes taps on chat rows either to ChatDetailsActivity's selection helpers or to an outside
 * target. invoke casts the view argument according to actionType: 1 and 2 expect a
 * MessageBindingBase and go to onItemLongClick, and any other value expects an
 * IncomingMessageBinding and goes to onItemClick, so a binding of the other kind throws
 * ClassCastException. Selection state lives in the activity's selectedEntities and
 * isSelectionMode; the handler only reads them and calls the activity's select and deselect
 * methods.
 */
package app.actions2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.google.android.play.core.appupdate.b_2
import app.databinding.MessageBindingBase as ChatDetailItemBinding
import app.databinding.IncomingMessageBinding as ChatItemBinding
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity

/**
 * Chat list item handlers: 1 and 2 go to [onItemLongClick], every other [actionType]
 * goes to [onItemClick].
 */
class ChatItemClickHandler(private val activity: ChatDetailsActivity, private val actionType: Int) : (ChatsEntity, Any) -> Unit {
    override fun invoke(entity: ChatsEntity, view: Any) {
        when (actionType) {
            1, 2 -> onItemLongClick(entity, view as ChatDetailItemBinding)
            else -> onItemClick(entity, view as ChatItemBinding)
        }
    }

    /**
     * Case 0 always toggles the selection, even outside selection mode. Every other case toggles
     * only when the row is already selected or selection mode is on, and otherwise opens
     * something.
     */
    fun onItemClick(entity: ChatsEntity, view: ChatItemBinding) {
        when(actionType) {
            0 -> {
                // Close the search bar, then toggle the selection
                activity.adapter?.setSearchQuery("")
                // The query is emptied and the search row hidden on every tap in this case, before
                // the selection is toggled.
                activity.clSearchChat.visibility = View.GONE
                if (activity.selectedEntities.contains(entity)) {
                    activity.deselectEntity(entity, view)
                } else {
                    activity.selectEntity(entity, view)
                }
            }
            else -> {
                // Toggle the selection, or open the image or the source app
                if (activity.selectedEntities.contains(entity)) {
                    activity.deselectEntity(entity, view)
                } else if (activity.isSelectionMode) {
                    activity.selectEntity(entity, view)
                } else {
                    // Fallbacks are tried in order: an image path opens ChatImageViewerActivity,
                    // then the last notification's contentIntent is sent, then the app named by
                    // appPackageName is launched. For example, an imagePath of "" skips the
                    // viewer, because isNullOrEmpty treats an empty string like null.
                    if (!entity.imagePath.isNullOrEmpty()) {
                        val intent = Intent(activity, ChatImageViewerActivity::class.java)
                        // The whole entity is stored under the key "path", not just its imagePath
                        // string, so the viewer must read that extra back as the entity type.
                        intent.putExtra("path", entity)
                        intent.putExtra("statusType", activity.statusType)
                        activity.startActivity(intent)
                    } else {
                        // lastNotification is read from NotificationListenService and is not
                        // matched against this entity, so whichever notification was stored last
                        // decides the target.
                        val contentIntent = NotificationListenService.lastNotification?.contentIntent
                        if (contentIntent != null) {
                            contentIntent.send()
                        } else {
                            try {
                                // Check if the package is installed
                                val isAppInstalled = try {
                                    // getApplicationInfo throws NameNotFoundException for an
                                    // unknown package, and any exception here is treated as "not
                                    // installed".
                                    activity.packageManager.getApplicationInfo(entity.appPackageName, PackageManager.GET_META_DATA)
                                    true
                                } catch (e: Exception) {
                                    false
                                }

                                if (isAppInstalled) {
                                    // App is installed, proceed with launching
                                    val launchIntent = activity.packageManager.getLaunchIntentForPackage(entity.appPackageName)
                                    // getLaunchIntentForPackage returns null for a package with no
                                    // launcher activity; in that case nothing starts and no
                                    // message is shown.
                                    launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    if (launchIntent != null) {
                                        activity.startActivity(launchIntent)
                                    }
                                } else {
                                    // App is not installed, show a Snackbar
                                    b_2.Y(activity.binding.viewSnack, activity.getString(R.string.app_not_installed))
                                }
                            } catch (e: ActivityNotFoundException) {
                                // Only a failed launch reaches this point; it is logged and the
                                // tap has no visible effect.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Selected entities go to deselectEntityDetail and unselected ones to selectEntityDetail. Case
     * 1 does the latter only in selection mode, while other cases always do.
     */
    fun onItemLongClick(entity: ChatsEntity, view: ChatDetailItemBinding) {
        when(actionType) {
            1 -> {
                // Toggle the selection only while selection mode is on
                if (activity.selectedEntities.contains(entity)) {
                    activity.deselectEntityDetail(entity, view)
                } else if (activity.isSelectionMode) {
                    activity.selectEntityDetail(entity, view)
                }
            }
            else -> {
                // Toggle the selection
                if (activity.selectedEntities.contains(entity)) {
                    activity.deselectEntityDetail(entity, view)
                } else {
                    // Here a long press on an unselected row always selects it, whatever
                    // isSelectionMode holds.
                    activity.selectEntityDetail(entity, view)
                }
            }
        }
    }
}
