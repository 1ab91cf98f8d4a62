/*
 * Handles a picked document URI for one of three app variants. invoke forwards to
 * handleDocumentResult, which picks a preferences key by supportPowerManager, saves the URI string
 * there, builds statuses with StatusViewModel.getStatusesFromUri from the Context, view model and
 * app type, and posts them to the image-statuses LiveData.
 */
package app.statuses

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType

/**
 * Stores the picked document URI under the key of the selected app variant and
 * publishes the statuses read from it, or null when no URI was picked.
 */
class UriResultCallback(
    scopeA: CoroutineScope,
    val resultCallback: Context,
    val contentResolver: StatusViewModel,
    val mediaDir: StatuesAppType,
    val supportPowerManager: Int
) : Lambda<Unit>(1), (Uri?) -> Unit {

    fun handleDocumentResult(uri: Uri?) {
        // 0 selects WA_WHATSAPP_DOC_URI, 1 selects WA_BUSINESS_WA_DOC_URI, and any other value
        // falls to WA_GB_WA_DOC_URI; nothing else differs between the branches.
        when (supportPowerManager) {
            0 -> {
                // Saving comes before reading, so the URI stays stored even if building the
                // statuses throws.
                if (uri != null) {
                    lf.PreferenceStore.getInstance(resultCallback).saveString("WA_WHATSAPP_DOC_URI", uri.toString())
                    val statuses = StatusViewModel.getStatusesFromUri(contentResolver, resultCallback, uri, mediaDir)
                    // postValue lets this run off the main thread; observers receive the value
                    // later on the main thread.
                    contentResolver.getImageStatusesLiveData().postValue(statuses)
                } else {
                    // A null URI leaves the saved key unchanged and posts null, replacing any
                    // earlier list.
                    contentResolver.getImageStatusesLiveData().postValue(null)
                }
            }
            1 -> {
                if (uri != null) {
                    lf.PreferenceStore.getInstance(resultCallback).saveString("WA_BUSINESS_WA_DOC_URI", uri.toString())
                    val statuses = StatusViewModel.getStatusesFromUri(contentResolver, resultCallback, uri, mediaDir)
                    contentResolver.getImageStatusesLiveData().postValue(statuses)
                } else {
                    contentResolver.getImageStatusesLiveData().postValue(null)
                }
            }
            else -> {
                if (uri != null) {
                    lf.PreferenceStore.getInstance(resultCallback).saveString("WA_GB_WA_DOC_URI", uri.toString())
                    val statuses = StatusViewModel.getStatusesFromUri(contentResolver, resultCallback, uri, mediaDir)
                    contentResolver.getImageStatusesLiveData().postValue(statuses)
                } else {
                    contentResolver.getImageStatusesLiveData().postValue(null)
                }
            }
        }
    }

    override fun invoke(p1: Uri?) {
        handleDocumentResult(p1)
    }
}
