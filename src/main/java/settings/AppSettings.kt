package settings

import android.content.Context
import lf.PreferenceStore

/**
 * Flags of the app's settings store.
 */
object AppSettings {
    /** Whether the status folder still has to be asked for ("api_call_needed"). */
    @JvmStatic
    fun setApiCallNeeded(context: Context, needed: Boolean) {
        PreferenceStore.getInstance(context).putBoolean("api_call_needed", needed)
    }
}
