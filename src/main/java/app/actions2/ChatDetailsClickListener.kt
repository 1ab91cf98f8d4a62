/*
 * Handles clicks on the chat details screen, picking one branch from the action code fixed at
 * construction: opening, stepping through and closing chat search, sending a reply through the
 * captured notification, leaving the screen, clearing or toggling multi-selection, confirming
 * deletion, and copying the selected messages. It holds no state of its own. Each branch reads and
 * writes fields of the ChatDetailsActivity passed in: the selection list, search views, adapter,
 * binding and view model. So several listeners built on one activity work on the same shared
 * state. The step-search branches rely on the activity's matched positions and search text already
 * being filled in. The delete branch hands its dialog and checkbox flag on to further listeners
 * that act only when tapped.
 */
package app.actions2

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.b_2

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

import app.chats.h1
import app.chats.v0

import analytics.AnalyticsLogger

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity

/**
 * action selects the branch in onClick; any value other than 0 to 8 falls through to copying the
 * current selection to the clipboard.
 */
class ChatDetailsClickListener(
    private val chatDetailsActivity: ChatDetailsActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                with(chatDetailsActivity) {
                    // The reply bar is hidden during search only when a notification is on hand;
                    // case 4 brings it back under a stricter test that also needs the network.
                    if (NotificationListenService.lastNotification != null) {
                        binding.replyLayout.visibility = View.GONE
                    }
                    AnalyticsLogger.logEvent(this, "user_chat_search")
                    clSearchChat.visibility = View.VISIBLE
                    etSearchChat.requestFocus()
                    // Show the soft keyboard for the search field
                    b_2.X(this, etSearchChat)
                    // Case 4 blanks the field, but if text is still there from an earlier search
                    // it is reapplied to the adapter and the matches are rebuilt at once, so
                    // highlights return without retyping.
                    val query = etSearchChat.text.toString()
                    if (query.isNotEmpty() && clSearchChat.visibility == View.VISIBLE) {
                        adapter?.setSearchQuery(query)
                        updateMatchedPositions()

                    }

                }
            }

            1 -> {
                with(chatDetailsActivity) {
                    // Leaving selection mode: adapter marks and the shared list are cleared, the
                    // bar is hidden and the counter is set, which now reads 0 because the list was
                    // emptied just before.
                    if (selectedEntities.size > 0) {
                        adapter?.clearSelection()
                        selectedEntities.clear()
                        isSelectionMode = false
                        binding.selectionLayout.visibility = View.GONE
                        binding.tvSelectedCount.text = selectedEntities.size.toString()
                        updateSelectAllIcon(false)

                    }
                }
            }

            2 -> {
                with(chatDetailsActivity) {


                    // matchedPositions only decides whether any match exists; the next hit itself
                    // comes from rescanning messages for searchText ignoring case, so the two must
                    // be kept in step.
                    if (matchedPositions.isNotEmpty()) {
                        // If rows 0 to 4 are fully visible the scan covers 5 up to size - 1; when
                        // no row is fully visible the call returns -1 and the scan starts at 0.
                        val lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        var nextPosition = -1
                        // Search forward from the item after the last fully visible one
                        for (i in lastVisible + 1 until messages.size) {
                            val entity = messages[i]
                            val message = entity.message
                            val key = searchText
                            if (message.contains(
                                    key,
                                    true
                                )
                            ) {
                                nextPosition = i
                                break
                            }
                        }
                        // The hit is scrolled to and marked as highlighted; notifyDataSetChanged
                        // redraws every row, so the previous highlight is cleared as well.
                        if (nextPosition != -1) {

                            binding.rvChats.v0(nextPosition)
                            adapter?.apply {
                                highlightedPosition = nextPosition
                                notifyDataSetChanged()
                            }

                        } else {
                            // Show a short message
                            b_2.Z(this, getString(R.string.not_found))
                        }
                    } else {
                        // Having no matches at all shows the same message as running past the last
                        // hit.
                        b_2.Z(this, getString(R.string.not_found))
                    }
                }
            }

            3 -> {
                with(chatDetailsActivity) {

                    if (matchedPositions.isNotEmpty()) {
                        val anchorPosition = linearLayoutManager.h1()
                        var nextPosition = -1
                        // Search backward from the item before the anchor position
                        for (i in anchorPosition - 1 downTo 0) {
                            val entity = messages[i]
                            if (entity.message.contains(
                                    searchText,
                                    true
                                )
                            ) {
                                nextPosition = i
                                break
                            }
                        }
                        if (nextPosition != -1) {

                            // Same scroll-and-highlight step as the forward search, using the hit
                            // found above.
                            binding.rvChats.v0(nextPosition)
                            adapter?.apply {
                                highlightedPosition = nextPosition
                                notifyDataSetChanged()
                            }

                        } else {
                            b_2.Z(this, getString(R.string.not_found))
                        }
                    } else {
                        b_2.Z(this, getString(R.string.not_found))
                    }
                }
            }

            4 -> {
                with(chatDetailsActivity) {
                    // Closing search drops the matches, blanks the field and swaps the search bar
                    // back for the toolbar.
                    matchedEntities.clear()
                    etSearchChat.setText("")
                    clSearchChat.visibility = View.GONE
                    binding.toolbarLayout.visibility = View.VISIBLE
                    // The reply bar comes back only when a notification can still be answered and
                    // the network is available.
                    if (NotificationListenService.lastNotification != null && AppDelegate.isNetworkAvailable) {
                        binding.replyLayout.visibility = View.VISIBLE
                    }
                    // Hide the soft keyboard
                    b_2.w(this)

                }
            }

            5 -> {
                with(chatDetailsActivity) {
                    // Without a captured notification the whole branch is skipped, including
                    // clearing the input.
                    NotificationListenService.lastNotification?.let { notification ->
                        val message = binding.etMessage.text.trim().toString()
                        // The outgoing row copies this chat's tag, title, icon, package and group
                        // flag, with sender FROM_ME, read set to 1 and the current time. It is
                        // built before the send check, so pendingEntity is replaced on every tap
                        // while a chat is loaded.
                        chatEntity?.let { entity ->
                            pendingEntity = ChatsEntity(
                                0,
                                entity.tag,
                                entity.title,
                                message,
                                "FROM_ME",
                                entity.iconPath,
                                System.currentTimeMillis(),
                                entity.appPackageName,
                                0,
                                entity.isGroup,
                                isRead = 1
                            )
                        }
                        // Reply action of the notification, if it offers one
                        val action = d_2.y(notification, packageName)
                        // Sending needs both a reply action and non-empty trimmed text; otherwise
                        // only a log line is written and the field is still cleared below.
                        if (action != null && message != "") {
                            try {
                                // The event name is reply_ plus the package with dots turned into
                                // underscores, e.g. com.example.chat gives reply_com_example_chat;
                                // with no chat loaded the template yields reply_null.
                                AnalyticsLogger.logEvent(
                                    this,
                                    "reply_${
                                        chatEntity?.appPackageName?.replace(
                                            ".",
                                            "_"
                                        )
                                    }"
                                )
                                action.sendReply(applicationContext, message)
                                c_2.g = true
                                // The reply is stored locally only after sendReply returns without
                                // throwing, so a cancelled intent leaves no local copy.
                                pendingEntity?.let { entity ->
                                    viewModel.insertMessage(entity)
                                }
                                binding.etMessage.text.clear()
                                // For this one package, a pending entry is kept only if its
                                // content intent differs from the last notification's and its
                                // third value differs from this chat's package. Clearing and
                                // refilling changes the service's shared list in place rather than
                                // replacing it.
                                if (chatEntity?.appPackageName == "com.facebook.orca" && NotificationListenService.lastNotification != null) {
                                    val filteredList =
                                        NotificationListenService.pendingNotifications.filter { currentEntry ->
                                            val currentPi = currentEntry.second?.contentIntent
                                            currentPi != NotificationListenService.lastNotification?.contentIntent && currentEntry.third != chatEntity?.appPackageName
                                        }
                                    NotificationListenService.pendingNotifications.clear()
                                    NotificationListenService.pendingNotifications.addAll(
                                        filteredList
                                    )

                                }


                            } catch (e: PendingIntent.CanceledException) {
                                // A cancelled PendingIntent makes the captured notification
                                // unusable, so it is dropped and the reply bar hidden.
                                NotificationListenService.lastNotification = null
                                binding.replyLayout.visibility = View.GONE
                                // Show a snackbar on the given view
                                b_2.Y(
                                    binding.viewSnack,
                                    getString(R.string.session_expired)
                                )
                                Log.i(ContentValues.TAG, "CRAP $e")
                            }

                        } else {
                            Log.i(ContentValues.TAG, "not success")
                        }
                        // Reached after success, failure or a skipped send alike, so the input is
                        // emptied whenever a notification exists.
                        binding.etMessage.setText("")
                    }


                }
            }

            6 -> {
                with(chatDetailsActivity) {
                    // finish is called whatever onBackPressed did, so the activity always closes.
                    onBackPressed()
                    finish()
                }
            }

            7 -> {
                with(chatDetailsActivity) {
                    // Everything counts as selected when the selection size equals the adapter's
                    // list size; a missing adapter or list counts as not all selected.
                    val isSelectedAll = adapter?.let { adapter ->
                        selectedEntities.size == adapter.messages?.size
                    } ?: false

                    if (!isSelectedAll) {
                        // Select all items
                        adapter?.apply {
                            messages.forEach { entity ->
                                entity.isSelected = true
                            }
                            notifyDataSetChanged()
                        }
                        // Clearing before addAll stops rows that were already selected from being
                        // added twice.
                        selectedEntities.clear()
                        adapter?.messages?.let { selectedEntities.addAll(it) }
                        binding.tvSelectedCount.text = selectedEntities.size.toString()

                        updateSelectAllIcon(true)
                    } else {
                        // Deselect all items
                        if (selectedEntities.size > 0) {
                            adapter?.clearSelection()
                            selectedEntities.clear()
                            isSelectionMode = false
                            binding.selectionLayout.visibility = View.GONE
                            binding.tvSelectedCount.text = selectedEntities.size.toString()
                            updateSelectAllIcon(false)
                        }
                    }

                }
            }

            8 -> {
                with(chatDetailsActivity) {
                    // A BooleanRef is a mutable box, so the checkbox toggle and the OK listener
                    // keep sharing one flag after this method returns.
                    val deleteFromGalleryChecked = Ref.BooleanRef()

                    var sheetView: View =
                        layoutInflater.inflate(R.layout.delete_chat_dialog, null)
                    val chatBottomSheetDialog =
                        BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
                    chatBottomSheetDialog.setContentView(sheetView)
                    val cancelButton: TextView = sheetView.findViewById(R.id.tv_cancelBtn)
                    val okButton: TextView = sheetView.findViewById(R.id.tv_okBtn)
                    val body: TextView = sheetView.findViewById(R.id.tv_textView5)
                    val ivDeleteFromGalleryCheckbox: ImageView =
                        sheetView.findViewById(R.id.iv_delete_from_gallery)

                    val deleteFromGalleryContainer: RelativeLayout =
                        sheetView.findViewById(R.id.cl_delete_from_gallery)

                    deleteFromGalleryContainer.setOnClickListener(
                        DeleteFromGalleryToggleListener(
                            deleteFromGalleryChecked,
                            ivDeleteFromGalleryCheckbox,
                            0
                        )
                    )


                    val behavior = chatBottomSheetDialog.behavior
                    behavior.state = 3
                    // skipCollapsed makes a downward drag skip the collapsed state and go straight
                    // to hidden.
                    behavior.skipCollapsed = true
                    // The body is set only when a chat is loaded: more than one selected row uses
                    // the plural text with the count, otherwise the single-row text with the count
                    // and chat title.
                    if (chatEntity != null) {
                        if (selectedEntities.size > 1) {
                            body.text = getString(
                                R.string.delete_messages,
                                selectedEntities.size.toString()
                            )
                        } else {
                            body.text = getString(
                                R.string.delete_message_from,
                                selectedEntities.size.toString(),
                                chatEntity!!.title
                            )
                        }
                    }

                    //check images if exists show checkbox
                    selectedEntities.forEachIndexed { index, entity ->
                        val fileName = entity?.imagePath?.let { File(it).name }
                        // Only the file name is taken from imagePath, e.g. /x/y/pic.jpg gives
                        // pic.jpg, which is then looked up in a fixed recovered-media folder. One
                        // existing file is enough to show the delete-from-gallery option.
                        if (fileName != null && fileName.isNotEmpty()) {
                            val file = File("/storage/emulated/0/Download/RecoveredMedia/Chat Media", fileName)
                            if (file.exists()) {
                                deleteFromGalleryContainer.visibility = View.VISIBLE
                            }
                        }
                    }

                    // OK passes the dialog and the shared flag on to ActionClickListener with code
                    // 1; nothing is deleted in this method itself.
                    okButton.setOnClickListener(
                        ActionClickListener(
                            chatDetailsActivity,
                            chatBottomSheetDialog,
                            deleteFromGalleryChecked, 1
                        )
                    )
                    // Cancel only dismisses the sheet, so the selection is left as it was.
                    cancelButton.setOnClickListener(
                        BottomSheetDismissListener(
                            chatBottomSheetDialog, 0
                        )
                    )

                    chatBottomSheetDialog.show()

                }
            }

            else -> {
                with(chatDetailsActivity) {
                    val builder = StringBuilder()
                    // A single selected row is copied as bare text; several become one line each,
                    // in list order, formatted as [time]: message.
                    if (selectedEntities.size == 1) {
                        builder.append(selectedEntities[0].message)
                    } else {
                        selectedEntities.forEach { notification ->
                            val dateFormat =
                                if (SimpleDateFormat(
                                        "yyyy",
                                        Locale.getDefault()
                                    ).format(notification.time)
                                    ==
                                    SimpleDateFormat(
                                        "yyyy",
                                        Locale.getDefault()
                                    ).format(System.currentTimeMillis())
                                ) "dd-MM" else "dd-MM-yyyy"

                            val time = SimpleDateFormat(
                                "$dateFormat, hh:mm a",
                                Locale.getDefault()
                            ).format(Date(notification.time))
                            builder.append("[$time]: ${notification.message}").appendLine()
                        }


                    }

                    // An empty builder (no selection, or one selected row with empty text) copies
                    // nothing and keeps the selection.
                    if (builder.isNotEmpty()) {
                        // The count is read before selectedEntities is cleared below, so the
                        // snackbar reports how many rows were copied.
                        b_2.Y(
                            binding.viewSnack,
                            getString(R.string.messages_copied, selectedEntities.size.toString())
                        )
                        val clipboard =
                            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip label is just the current time in milliseconds.
                        val clip =
                            ClipData.newPlainText(System.currentTimeMillis().toString(), builder.toString())
                        clipboard.setPrimaryClip(clip)
                        // After copying, the screen leaves selection mode in the same way as case
                        // 1.
                        binding.selectionLayout.visibility = View.GONE
                        selectedEntities.clear()
                        adapter?.clearSelection()
                        updateSelectAllIcon(false)
                        isSelectionMode = false

                    } else {
                        b_2.Y(binding.viewSnack, getString(R.string.nothing_to_copy))

                    }


                }
            }
        }
    }
}
