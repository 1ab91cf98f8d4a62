package update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * Holds the main screen's Play Core update manager.
 */
object InAppUpdateHelper {
    @JvmField
    var appUpdateManager: AppUpdateManager? = null

    @JvmStatic
    fun createManager(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)

    /** The remote-config update type: "immediate" or "force" block the app, others update in the background. */
    @JvmStatic
    fun updateTypeOf(type: String?): Int =
        if (type.equals("immediate", true) || type.equals("force", true)) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
}
