/*
 * Clears the service's pending list, then replaces it with whatever getSelectedPackageNames
 * returns from the view model the service supplies lazily.
 */
package app.notify

import app.statuses.AppsViewModel
import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService

suspend fun loadChatsCoroutine(service: NotificationListenService) {
    service.pendingItems = ArrayList<Pair<String, String>>()
    var viewModelService: AppsViewModel  = service.firstLazy.value

    service.pendingItems  = viewModelService.getSelectedPackageNames()
}
