package callbacks

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.actions2.MainActivityRunnable
import com.bumptech.glide.e_2
import com.nabinbhandari.android.permissions.PermissionHandler
import lf.PreferenceStore
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity

/**
 * Result of the POST_NOTIFICATIONS request made after the permission sheet: granted turns the
 * status notifications on and starts the status service; either way the first launch is done and
 * the tutorial follows.
 */
class NotificationPermissionCallback(private val activity: MainActivity, private val context: Context) :
    PermissionHandler() {

    override fun onGranted() {
        PreferenceStore.getInstance(context).putBoolean("notification", true)
        PreferenceStore.getInstance(context).putBoolean("isFirst", true)
        e_2.q0(context)
        Handler(Looper.getMainLooper()).postDelayed(MainActivityRunnable(activity, 0), 500)
    }

    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
        PreferenceStore.getInstance(this.context).putBoolean("isFirst", true)
        Handler(Looper.getMainLooper()).postDelayed(MainActivityRunnable(activity, 2), 500)
    }
}
