package statusui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity

/**
 * The app shown in the media tab changed: playback stops and that app's recovered media is
 * loaded. A null app, or a package that is not a status app, changes nothing.
 */
fun onMediaAppChanged(fragment: RecoverMediaFragment, app: AppsEntity?) {
    val packageName = app?.appPackageName ?: return
    if (!com.google.android.play.core.appupdate.b_2.h(packageName)) return
    val statusType = com.google.android.play.core.appupdate.b_2.u(packageName)
    fragment.statusType = statusType
    fragment.adapter?.let {
        if (it.player != null) {
            it.player?.release()
            it.player = null
            it.playingPosition = -1
        }
        it.isPlaying = false
    }
    fragment.lifecycleScope.launch(Dispatchers.IO) { queryDeletedMedia(fragment, statusType) }
}
