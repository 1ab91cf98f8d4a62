/*
 * Copies the chosen statuses that are not yet downloaded into each one's save folder while a
 * progress dialog is open. It then recounts the saved files and closes the dialog on the main
 * dispatcher. The class also serves as a coroutine block: invoke starts run with the caller's
 * continuation. A cancel hook stored in b_2.G sets the shared flag, which is checked before each
 * item, so the remaining items are skipped. Each copy gets its own completion lambda, which
 * carries the copied list, the dialog, the progress and the index.
 */
package statusui

import android.app.Dialog
import android.util.Log
import app.statuses.AppsViewModel
import app.util.Checks
import com.bumptech.glide.e_2
import com.google.android.play.core.appupdate.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.jvm.internal.Ref
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel

class StatusImageCopyJob(
    private val fragment: LiveStatusFragment,
    private val statuses: ArrayList<WhatsappStatusModel>,
    private val cancelled: Ref.BooleanRef,
    private val copiedItems: ArrayList<WhatsappStatusModel>,
    private val progressDialog: Dialog,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The form the main screen launches: the last argument (a parent continuation) is unused. */
    constructor(
        fragment: LiveStatusFragment, statuses: ArrayList<WhatsappStatusModel>, cancelled: Ref.BooleanRef,
        copiedItems: ArrayList<WhatsappStatusModel>, progressDialog: Dialog, completion: Continuation<*>?
    ) : this(fragment, statuses, cancelled, copiedItems, progressDialog)

    /**
     * Starts run at once on the current thread with the given continuation. The result is either
     * Unit or the suspension marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() {
        val adapter = fragment.mediaAdapter
        if (adapter != null) {
            // When an adapter exists, its filterSelected result replaces the passed statuses.
            // Without an adapter, the passed list is used as it is.
            val filtered = adapter.filterSelected()
            statuses.clear()
            statuses.addAll(filtered)
        }
        Log.d("TAG,", "copyImagesFiles: " + statuses.filter { it.isDownloaded }.size)
        b_2.G = { cancelled.element = true }

        statuses.forEachIndexed { index, item ->
            if (!cancelled.element && !item.isDownloaded) {
                // Integer share of the list by index: index 3 of 10 gives 30, and the first item
                // gives 0. The last index stays below 100.
                val progress = (index * 100) / statuses.size
                // A direct path wins. Otherwise the URI is resolved to a file through the
                // fragment's context. Any exception or missing context leaves no path, and then
                // the item is skipped.
                val filePath = when {
                    item.path != null -> item.path
                    item.uri != null -> item.uri?.let { uri ->
                        try {
                            fragment.context?.let { ctx ->
                                val file = Checks.resolveFile(ctx, uri)
                                file?.absolutePath
                            }
                        } catch (e: SecurityException) {
                            e.printStackTrace()
                            null
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    else -> null
                }
                if (filePath != null) {
                    fragment.mContext?.let { ctx ->
                        e_2.t(
                            ctx,
                            File(filePath),
                            File(item.statusType.savePath),
                            OnStatusSelectedLambda(
                                copiedItems,
                                item,
                                fragment,
                                progressDialog,
                                progress,
                                statuses,
                                index,
                            ),
                        )
                    }
                }
            }
        }

        // Recounted after the loop, using the same folder choice as StatusFileCounter.
        val totalCount = fragment.statusType?.let { statusType ->
            File(b_2.u(statusType.packageName).savePath).listFiles()?.size ?: 0
        } ?: fragment.mediaViewModel
            .getFirstApp()
            ?.let { app ->
                File(b_2.u(app.appPackageName).savePath).listFiles()?.size ?: 0
            } ?: 0

        withContext(Dispatchers.Main) {
            DismissDialogCoroutine(
                progressDialog,
                fragment,
                totalCount,
                copiedItems,
                null,
            ).invokeSuspend(Unit)
        }
    }
}
