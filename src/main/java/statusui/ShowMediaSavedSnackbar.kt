/*
 * Runs two optional hooks if they are set, then shows the media-saved message on the main
 * activity's root layout when that layout exists. The fragment's context must be a MainActivity,
 * because the cast throws otherwise.
 */
package statusui

import com.bumptech.glide.e_2
import com.google.android.play.core.appupdate.b_2
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity

class ShowMediaSavedSnackbar(
    private val fragment: RecoverMediaFragment,
) {

    suspend fun run() {
        b_2.r?.invoke()
        e_2.u?.invoke()
        (fragment.mContext as MainActivity).binding.rootLayout?.let { layout ->
            b_2.Y(
                layout,
                fragment.getString(R.string.media_saved),
                0,
                false,
                6,
            )
        }
    }
}
