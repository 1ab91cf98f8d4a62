package app.tabs

/**
 * A screen with tabs that an ad callback switches (TabSwitchAction kinds other than 0 and 1).
 */
interface TabSelector {
    fun select(index: Int)
}
