package updatecallbacks

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands the update-info task's result to the callback (kind 0: onCreate's check, 1: onResume's).
 */
class UpdateSuccessListener(private val kind: Int, private val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
