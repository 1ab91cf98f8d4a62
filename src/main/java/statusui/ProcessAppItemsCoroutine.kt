package statusui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * With no first app, nothing runs on main and the items are dropped.
 */
internal suspend fun processAppItems(fragment: LiveStatusFragment, allItems: List<*>) {
    val enabledApp = fragment.mediaViewModel.firstApp
    if (enabledApp != null) {
        withContext(Dispatchers.Main) {
            fragment.invokeProcessAppItemsOnMain(allItems, enabledApp)
        }
    }
}
