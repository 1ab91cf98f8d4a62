/*
 * Switches to a tab when invoked, either on MainActivity's pager or through a TabSelector.
 */
package app.actions2

import app.tabs.TabSelector
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity

class TabSwitchAction(
    private val index: Int,
    private val kind: Int,
    private val target: Any,
) : () -> Unit {
    override fun invoke() = switchTab()

    private fun switchTab() {
        when (kind) {
            // Kinds 0 and 1 jump without smooth scrolling. A target of the wrong type for its kind
            // throws ClassCastException.
            0, 1 -> (target as MainActivity).binding.pager.setCurrentItem(index, false)
            else -> (target as TabSelector).select(index)
        }
    }
}
