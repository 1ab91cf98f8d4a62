package callbacks

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Result of a screen the app started for a result (13: the media tab's system request); the
 * outcome is logged.
 */
class ActivityResultHandler(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        Log.d("ActivityResultHandler", "request $kind ended with result ${result.resultCode}")
    }
}
