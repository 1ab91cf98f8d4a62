package statusui

import helpers.PreferenceHelper
import app.statuses.getTopSelectedApp

/**
 * Does anything only when getFirstApp returns null. It then makes the top selected app the current one,
 * stores its name, and saves it. Nothing happens if there is no top app.
 */
internal suspend fun RecoverChatFragment.selectCurrentAppCoroutine(){
    val first = getAppsViewModel().getFirstApp()
    if(first == null)
    {
        val top = getAppsViewModel().getTopSelectedApp()
        top?.let { selectedApp ->

            attachedContext?.let { PreferenceHelper.saveString(it, "current_selected_app", selectedApp.appName)}

            selectedApp.apply { isAppEnabled = true }

            getAppsViewModel().saveApp(selectedApp)
        }
    }
}
