package statusui

import helpers.PreferenceHelper

/**
 * Does anything only when getFirstApp returns null. It then marks the top selected app as current,
 * stores its name, and saves it. Nothing happens if there is no top app.
 */
internal suspend fun RecoverChatFragment.selectCurrentAppCoroutine(){
    val first = getAppsViewModel().getFirstApp()
    if(first == null)
    {
        val top = getAppsViewModel().getTopSelectedApp()
        top?.let { selectedApp ->

            attachedContext?.let { PreferenceHelper.saveString(it, "current_selected_app", selectedApp.appName)}

            selectedApp.apply { isAppSelected = true }

            getAppsViewModel().saveApp(selectedApp)
        }
    }
}
