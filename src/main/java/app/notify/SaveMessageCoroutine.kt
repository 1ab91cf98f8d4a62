/*
 * Stores one captured notification as a chat row through the receiver's repository. A zero or
 * negative time is first replaced with the current time, and a duplicate check on rowId and time
 * feeds the delivered flag. Notifications that look grouped are split: the chat name is taken from
 * the title and the sender text from the message, and the row is saved with mediaType 1. All other
 * notifications keep their title and text and use mediaType 0. Either branch sets the receiver's
 * messageCount to the repository's unseen count plus one and fires the AppUtils callbacks after
 * inserting.
 */
package app.notify

import android.util.Log
import com.bumptech.glide.AppUtils
import kotlin.jvm.internal.Ref
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity

suspend fun saveMessageCoroutine(
    timeRef: Ref.LongRef,
    receiver: NotificationReceiver,
    rowId: String,
    groupMessage: String,
    app: String,
    title: String,
    text: String,
    imgPath: String?,
    tag: String,
    iconPath: String
) {
    // Writes through the shared ref, so the caller's LongRef also holds the replaced time.
    if (timeRef.element <= 0L) timeRef.element = System.currentTimeMillis()
    val chatsDb = receiver.chatStore
    val time = timeRef.element
    // Computed before either branch; it is later kept true only when there is also no image and
    // app.isJoviSkin() holds, and is stored as delivered.
    var rowIdExist = chatsDb.checkDuplicateMsgWithoutMedia(rowId, time)

    // Grouped notification: the sender is taken from the title, the message carries "sender: text"
    if (groupMessage.contains("messages") || (groupMessage.contains(":") && app.isJoviSkin())) {
        // Example: title "Team: Alice" and groupMessage "Alice: hi" give newTitle "Team" and
        // newText "hi".
        val newTitle = title.substringBefore(":")
        val newText = groupMessage.substringAfter(": ")
        var newTitleWithoutSuffix = newTitle
        try {
            if (newTitle.contains("messages)")) {
                // Example: "Team (3 messages)" becomes "Team", so counts and rows group under the
                // bare chat name.
                newTitleWithoutSuffix = newTitle.substringBefore(" (").trim()
            }
        } catch (e: Exception) {
        }
        // Counting uses the cleaned name, matching the title_ the row is saved under.
        receiver.messageCount = chatsDb.countUnseen(newTitleWithoutSuffix, app)
        // Skips messages whose sender part starts with "you" in any case, and bodies that fail
        // shouldSaveIT.
        if (!newText.startsWith("you", true) && text.shouldSaveIT()) {
            rowIdExist = rowIdExist && imgPath.isNullOrEmpty() && app.isJoviSkin()
            receiver.messageCount += 1
            val mCountValue = receiver.messageCount
            val user = ChatsEntity(
                general = tag,
                title_ = newTitleWithoutSuffix,
                description = "${newText}: $text",
                timeDate = "FROM_USER",
                iconPhoto = iconPath,
                date = time,
                app = app,
                mediaType = 1,
                count = mCountValue,
                downloadVideoCount = 0,
                delivered = rowIdExist,
                uniqueTag = rowId,
                imagePath = imgPath
            )
            chatsDb.insertChat(user)
            // Both callbacks are optional and fire only after a successful insert.
            AppUtils.fontCallbackC?.invoke()
            AppUtils.fontCallbackD?.invoke()
        }
    } else {
        // Here the raw title is both the count key and the saved title_.
        receiver.messageCount = chatsDb.countUnseen(title, app)
        Log.d("TAG", "saveNotificationMessage: $text")
        // This branch filters on the title, whereas the grouped branch filters on the body text.
        if (title.shouldSaveIT()) {
            Log.d("TAG", "saveNotificationMessage-SAVE: $text")
            rowIdExist = rowIdExist && imgPath.isNullOrEmpty() && app.isJoviSkin()
            // Exceptions from building or inserting the row are logged here; the grouped branch
            // has no such catch.
            try {
                receiver.messageCount += 1
                val mCountValue = receiver.messageCount
                val user = ChatsEntity(
                    general = tag,
                    title_ = title,
                    description = text,
                    timeDate = "FROM_USER",
                    iconPhoto = iconPath,
                    date = time,
                    app = app,
                    mediaType = 0,
                    otherPerson = 0,
                    count = mCountValue,
                    downloadVideoCount = 0,
                    delivered = rowIdExist,
                    uniqueTag = rowId,
                    imagePath = imgPath
                )
                chatsDb.insertChat(user)
                AppUtils.fontCallbackC?.invoke()
                AppUtils.fontCallbackD?.invoke()
            } catch (e: Exception) {
                Log.d("TAG", "saveNotificationMessage-save: ${e.message}")
            }
        }
    }
}
