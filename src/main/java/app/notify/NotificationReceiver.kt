/*
 * Receives broadcasts that carry one captured notification's fields and copies them out of the
 * Intent. It defaults every field except imgPath to an empty string, then hands them to
 * saveMessageCoroutine on an IO coroutine. The receiver instance itself is passed along, so the
 * save step reads its injected chat repository and writes its messageCount field.
 */
package app.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import jobs.ChatsRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationReceiver : BroadcastReceiver(), KoinComponent {
    var data = arrayListOf<ConversationsItem>()
    val chatStore: ChatsRepository by inject()
    /**
     * Overwritten by each save with the repository's unseen count for the chat, then incremented
     * for the new message.
     */
    var messageCount = 0
    override fun onReceive(context: Context?, intent: Intent) {
        // With a null context nothing is read or saved.
        context?.let {
            Log.d("TAG", "onReceive: ")
            val title = intent.getStringExtra("title")?:""
            val msg = intent.getStringExtra("groupMessage")?:""
            val description = intent.getStringExtra("text")?:""
            // Held in a LongRef so the save step can replace a missing time (0 by default here)
            // with the current time in place.
            val t = Ref.LongRef()
            t.element = intent.getLongExtra("time",0)
            val app = intent.getStringExtra("app")?:""

            // Left nullable, unlike the other extras, because the save step tests it with
            // isNullOrEmpty.
            val imgPath = intent.getStringExtra("imgPath")
            val iconPath = intent.getStringExtra("iconPath")?:""
            val tag = intent.getStringExtra("tag")?:""
            val rowId = intent.getStringExtra("rowId") ?: ""

            // A fresh scope per broadcast, so onReceive returns before the database write
            // finishes.
            CoroutineScope(Dispatchers.IO).launch {
                saveMessageCoroutine(t,
                    this@NotificationReceiver,
                    rowId,
                    msg,
                    app,
                    title,
                    description,
                    imgPath,
                    tag,
                    iconPath
                )
            }
        }
    }
}
