/*
 * Counterpart to startObserversCoroutine: for each of the three packages missing from the current
 * selection, it calls the service's stop method and leaves selected ones untouched. Exceptions are
 * logged and swallowed.
 */
package app.notify

import android.util.Log
import app.statuses.AppsViewModel
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService

suspend fun stopObserversCoroutine(service: NotificationListenService) {

    try {
        var viewModelService: AppsViewModel  = service.firstLazy.value
        val selectedPackages = viewModelService.getSelectedPackageNames()

        if (!selectedPackages.contains("com.whatsapp")) {
            service.stopMiscWatching()
        }

        if (!selectedPackages.contains("com.whatsapp.w4b")) {
            service.stopBusinessWatching()
        }
        if (!selectedPackages.contains("com.gbwhatsapp")) {
            service.stopPrimaryWatching()
        }
    } catch (e: Exception) {
        Log.d("TAG_NotificationService", "stopObservers: ")
    }
}
