package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder whose parts are set like fields: [notification] takes the icon and
 * flags (applied by [build]), [contentIntent], [groupKey] and [groupSummary].
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    private val draft = Notification()

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getNotification(): Notification = draft

    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    var groupKey: String? = null
        set(value) {
            field = value
            setGroup(value)
        }

    var groupSummary: Boolean = false
        set(value) {
            field = value
            setGroupSummary(value)
        }

    /** Sets or clears a Notification flag (e.g. 16, auto-cancel). */
    fun setFlag(mask: Int, value: Boolean) {
        draft.flags = if (value) draft.flags or mask else draft.flags and mask.inv()
    }

    override fun build(): Notification {
        if (draft.icon != 0) setSmallIcon(draft.icon)
        return super.build().also { it.flags = it.flags or draft.flags }
    }
}
