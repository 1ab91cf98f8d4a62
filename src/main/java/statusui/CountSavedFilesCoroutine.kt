/*
 * Counts the files in the status type's save folder and reports that number to the fragment on the
 * main thread.
 */
package statusui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun countSavedFiles(fragment: LiveStatusFragment) {
    // With no status type, nothing is counted or reported.
    fragment.statusType?.let {
        val files = File(it.savePath).listFiles()?.size ?: 0
        withContext(Dispatchers.Main) {
            fragment.invokeSetSavedFileCount(files)
        }
    }
}
