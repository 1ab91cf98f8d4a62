/*
 * Turns a confirmed single tap (one not followed by a second tap) into one call of onTap.
 */
package md

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Runs onTap on a confirmed single tap.
 */
class TapGestureListener(private val onTap: () -> Any?) : GestureDetector.SimpleOnGestureListener() {
    /**
     * GestureDetector only confirms a tap when onDown claims the gesture by returning true.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        onTap()
        return true
    }
}
