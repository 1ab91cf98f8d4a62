package statusui

import com.google.android.play.core.appupdate.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * With no status type, falls back to the view model's first app. With neither, the count is zero.
 */
internal suspend fun countDeletedFiles(fragment: LiveStatusFragment) {
    val statusType = fragment.statusType
    val js = if (statusType != null) {
        // listFiles() returns null for a missing or unreadable folder, which counts as zero files.
        File(b_2.u(statusType.packageName).savePath).listFiles()?.size ?: 0
    } else {
        val enabledApp = fragment.mediaViewModel.firstApp
        if (enabledApp != null) {
            File(b_2.u(enabledApp.appPackageName).savePath).listFiles()?.size ?: 0
        } else {
            0
        }
    }
    withContext(Dispatchers.Main) {
        fragment.invokeScanAppType(js)
    }
}
