/*
 * Counts the files in a status save folder and passes the total to the count display on the main
 * dispatcher. The folder comes from the fragment's status type package, or from the view model's
 * first app when no type is set.
 */
package statusui

import app.statuses.AppsViewModel
import com.google.android.play.core.appupdate.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class StatusFileCounter(
    private val fragment: LiveStatusFragment,
) {

    suspend fun run() {
        val totalCount = fragment.statusType?.let { statusType ->
            val savePath = b_2.u(statusType.packageName).savePath
            // A missing or unreadable folder makes listFiles return null, which is counted as 0.
            File(savePath).listFiles()?.size ?: 0
        } ?: fragment.mediaViewModel
            .getFirstApp()
            ?.let { app ->
                val savePath = b_2.u(app.appPackageName).savePath
                File(savePath).listFiles()?.size
            } ?: 0

        withContext(Dispatchers.Main) {
            ShowCountCoroutine(fragment, totalCount, null).invokeSuspend(Unit)
        }
    }
}
