/*
 * Handles chat-list taps and search input for RecoverChatFragment through one two-argument
 * function whose behavior is chosen by mode. Mode 0 is a plain tap: it deselects an already
 * selected chat, opens ChatDetailsActivity when selection mode is off, and selects the chat
 * otherwise. Before opening the activity it saves the chat's title and status under the current
 * package query and picks a matching pending notification into
 * NotificationListenService.lastNotification. Mode 1 always toggles selection. Any other mode
 * filters the fragment's full chat list by a query and updates the adapter and the empty view.
 */
package statusui

import android.content.Intent
import android.util.Log
import android.view.View
import app.databinding.ChatItemBindingBase
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity
import java.util.Locale

class ChatClickHandler(
    private val fragment: RecoverChatFragment,
    private val mode: Int
) : (Any, Any) -> Unit {
    override fun invoke(first: Any, second: Any) {
        when (mode) {
            0 -> {
                val chatItem = first as ChatsEntity
                val view = second as ChatItemBindingBase
                // A chat already in selectedChats is deselected first, whatever the selection
                // mode.
                if (fragment.selectedChats.contains(chatItem)) {
                    fragment.onChatDeselected(chatItem, view)
                } else if (!fragment.isSelectionMode) {
                    // normal click -> open chat details
                    Log.d(
                        "TAG_NotificationService",
                        "initListeners: " + fragment.searchQuery
                    )
                    fragment.getChatsProvider().saveChatTitle(chatItem.title, fragment.searchQuery)
                    fragment.getChatsProvider().saveChatStatus(chatItem.title, fragment.searchQuery)
                    // The shared callback is run only when set, before the intent is built.
                    val callback = com.bumptech.glide.e_2.v
                    callback?.invoke()
                    val intent =
                        Intent(fragment.requireActivity(), ChatDetailsActivity::class.java)
                    intent.putExtra("chatItem", chatItem)
                    // The detail screen receives both the chat and the package query it was listed
                    // under.
                    intent.putExtra("statusType", fragment.searchQuery)
                    // Picks the pending notification to keep in lastNotification. If the list is
                    // empty, the loop never runs and lastNotification stays null.
                    NotificationListenService.Companion.lastNotification = null
                    // Entries are scanned in list order. The first one that matches ends the loop
                    // and stays in lastNotification.
                    for (entry in NotificationListenService.pendingNotifications) {
                        // only a notification with a non-empty title can match by title
                        if (!entry.second.extras.getCharSequence("android.title")?.toString().isNullOrEmpty()) {
                            // The title match is exact and case-sensitive, and the entry's third
                            // value must equal the chat's package name.
                            if (entry.second.extras.getCharSequence("android.title")?.toString() == chatItem.title) {
                                if (entry.third == chatItem.appPackageName) {
                                    // the matching notification must carry a content intent
                                    if (entry.second.contentIntent != null) {
                                        NotificationListenService.Companion.lastNotification =
                                            entry.second
                                        break
                                    }
                                }
                            }
                        }
                        // For a group chat, the entry is checked again by its hidden conversation
                        // title, even if the title check above failed.
                        if (chatItem.isGroup == 1) {
                            if (entry.second.contentIntent != null) {
                                val group =
                                    entry.second.extras.getCharSequence("android.hiddenConversationTitle")?.toString()

                                // When the hidden title contains "messages" but not "messages)",
                                // nothing is set and the loop moves on to the next entry.
                                if (!group.isNullOrEmpty() && group.contains("messages")) {
                                    if (group.contains("messages)")) {
                                        // Takes the text before " (", so "Family (3 messages)"
                                        // gives "Family", which must equal the chat title exactly.
                                        val groupName = group.substringBefore(" (")
                                        Log.d(
                                            "TAG_NotificationService",
                                            "listeners-detail: group title now:" + chatItem.title + " group:- " + groupName
                                        )
                                        if (groupName == chatItem.title) {
                                            NotificationListenService.Companion.lastNotification =
                                                entry.second
                                            break
                                        }
                                    }
                                } else {
                                    NotificationListenService.Companion.lastNotification = null
                                }
                                // Skips the reset below, so a group entry with a content intent
                                // ends this iteration here.
                                continue
                            }
                        }
                        // Every iteration that does not break leaves lastNotification null. After
                        // the loop it is therefore non-null only when a match ended the loop.
                        NotificationListenService.Companion.lastNotification = null
                    }
                    // lastNotification is chosen before the activity starts, so it is already set
                    // when ChatDetailsActivity is launched.
                    fragment.startActivity(intent)
                    val callback1 = com.bumptech.glide.e_2.B
                    callback1?.invoke()
                } else {
                    // selection mode -> select chat
                    fragment.onChatSelected(chatItem, view)
                }
            }

            // Used where a tap should only toggle selection and never open the chat.
            1 -> {
                val chatItem = first as ChatsEntity
                val view = second as ChatItemBindingBase
                if (fragment.selectedChats.contains(chatItem)) {
                    fragment.onChatDeselected(chatItem, view)
                } else {
                    fragment.onChatSelected(chatItem, view)
                }
            }

            else -> {
                val query = first as String
                val setData = second as Boolean
                // Nothing changes unless the second argument is true.
                if (setData) {
                    fragment.chatList.clear()
                    if (query.isNotEmpty()) {
                        // filterTo appends the matches into the cleared chatList and returns that
                        // same list, so filteredList is chatList itself. The match ignores case
                        // under Locale.ROOT, so the query "mo" matches "Mom"; an item with a null
                        // title never matches.
                        val filteredList =
                            fragment.nativeAds.filterTo(fragment.chatList) { item ->
                                item.title?.lowercase(Locale.ROOT)
                                    ?.contains(query.lowercase(Locale.ROOT)) == true
                            }

                        fragment.adapter.updateData(
                            filteredList
                        ) // Update only the filtered chatList
                        fragment.adapter.notifyDataSetChanged()

                        // Show a "No result found" message if the filtered list is empty
                        if (fragment.chatList.isEmpty()) {
                            fragment.binding.emptyView.visibility = View.VISIBLE
                        } else {
                            fragment.binding.emptyView.visibility = View.GONE
                        }
                    } else {
                        // Reset the list when the search query is empty
                        fragment.adapter.updateData(
                            fragment.nativeAds
                        ) // Restore the full chat list
                        fragment.adapter.notifyDataSetChanged()

                        // Show empty view if there are no chats
                        if (fragment.nativeAds.isEmpty()) {
                            fragment.binding.emptyView.visibility = View.VISIBLE
                        } else {
                            fragment.binding.emptyView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
