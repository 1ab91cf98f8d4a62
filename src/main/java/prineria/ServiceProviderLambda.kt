/*
 * Returns the result of b_2.t(component).a for a class chosen by value, with null in the other two
 * arguments. Values 2 and 3 pick ChatsRepository and MediaRepository, values 5, 6 and 13 pick
 * ChatViewModel, and values 7, 12 and 14 pick StatusViewModel2. Every other value, including
 * negatives and those above 14, picks AppsViewModel; for example, value 12 passes
 * StatusViewModel2::class.
 */
package prineria

import android.content.ComponentCallbacks
import app.statuses.AppsViewModel
import app.statuses.ChatViewModel
import app.statuses.StatusViewModel2
import com.google.android.play.core.appupdate.b_2
import jobs.ChatsRepository
import jobs.MediaRepository

class ServiceProviderLambda(
    private val component: ComponentCallbacks,
    private val value: Int
) : () -> Any{
    override fun invoke(): Any{
        when (value) {
            0 -> return b_2.t(component).a(null, AppsViewModel::class, null)
            1 -> return b_2.t(component).a(null, AppsViewModel::class, null)
            2 -> return b_2.t(component).a(null, ChatsRepository::class, null)
            3 -> return b_2.t(component).a(null, MediaRepository::class, null)
            4 -> return b_2.t(component).a(null, AppsViewModel::class, null)
            5 -> return b_2.t(component).a(null, ChatViewModel::class, null)
            6 -> return b_2.t(component).a(null, ChatViewModel::class, null)
            7 -> return b_2.t(component).a(null, StatusViewModel2::class, null)
            8 -> return b_2.t(component).a(null, AppsViewModel::class, null)
            9 -> return b_2.t(component).a(null, AppsViewModel::class, null)
            10 -> return b_2.t(component).a(null, AppsViewModel::class, null)
            11 -> return b_2.t(component).a(null, AppsViewModel::class, null)
            12 -> return b_2.t(component).a(null, StatusViewModel2::class, null)
            13 -> return b_2.t(component).a(null, ChatViewModel::class, null)
            14 -> return b_2.t(component).a(null, StatusViewModel2::class, null)
            else -> return b_2.t(component).a(null, AppsViewModel::class, null)
        }
    }

}
