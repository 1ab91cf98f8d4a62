/*
 * Turns a tap into showing or hiding the player's play overlay and progress bar. Kind 0 toggles
 * them, and any other kind builds a tap detector whose listener wraps a kind-0 action, so each tap
 * reaches the toggle.
 */
package app.player

import android.view.GestureDetector
import android.view.View
import md.TapGestureListener

class ControlsToggleAction(private val controls: VideoPlayerFragment,private val kind: Int) : () -> Any {
	override fun invoke(): Any {
		when(kind) {
			0 -> {
				if (controls.controlsVisible) {
                controls.playOverlay?.visibility = View.GONE
                controls.progressLayout?.visibility = View.GONE
                controls.controlsVisible = false
            } else {
                controls.playOverlay?.visibility = View.VISIBLE
                controls.progressLayout?.visibility = View.VISIBLE
                controls.controlsVisible = true
                // Cancel any pending hide before posting a new one, so only one auto-hide runs
                // 3000 ms after the latest show.
                controls.handler.removeCallbacks(controls.hideControlsTask)
                controls.handler.postDelayed(controls.hideControlsTask, 3000)
            }
				return Unit	}
			else -> {
				return GestureDetector(
        controls.context,
        TapGestureListener(ControlsToggleAction(controls, 0))
    )	}
		}
	}
}
