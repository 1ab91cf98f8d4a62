/*
 * Seeks the audio player while the user drags a seek bar. Each user-driven change seeks the player
 * and records the position the player reports back into the fragment's savedPosition. Changes made
 * by code and the start and stop of dragging do nothing.
 */
package app.player

import android.widget.SeekBar
import kotlin.jvm.internal.Ref
import com.google.android.exoplayer2.SimpleExoPlayer

class PlayerSeekListener(
    val progress: Ref.DoubleRef,
    val player: SimpleExoPlayer?,
    val viewerState : AudioPlayerFragment
) :  SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar, progressValue: Int, fromUser: Boolean
    ) {
        if (fromUser) {
            // The bar's progress value is used directly as milliseconds for seekTo.
            progress.element = seekBar.progress.toDouble()
            if (player != null) {
                player.seekTo(progress.element.toLong())
            }
            // Stays 0.0 when there is no player, so savedPosition becomes 0.
            var currentPosition = 0.0
            if (player != null) {
                currentPosition = player.currentPosition.toDouble()
            }
            // The position is read back after seeking, so it holds what the player reports, not
            // the raw bar value.
            viewerState.savedPosition = currentPosition.toInt()
            com.google.android.play.core.appupdate.b_2.M("${progress.element} -> $currentPosition")
        }
    }

    override fun onStartTrackingTouch(
        seekBar: SeekBar
    ) {
    }

    override fun onStopTrackingTouch(
        seekBar: SeekBar
    ) {
    }

}
