/*
 * Used as a no-argument callback, it refreshes the language screen whatever RAW value was given.
 */
package app.actions2

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.LanguageActivity

class LanguageCallback(
    private val activity: LanguageActivity,
    private val RAW: Int,
) : () -> Unit {
    override fun invoke() {
        when (RAW) {
            0 -> activity.refresh()
            else -> activity.refresh()
        }
    }
}
