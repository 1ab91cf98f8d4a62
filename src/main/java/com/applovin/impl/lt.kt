package com.applovin.impl

import app.player.AudioPlayerFragment
import kotlin.jvm.internal.Ref
import s4.DelayedTask
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * The app's repeating tick (not AppLovin's); kind 16 moves the status audio page's seek bar and
 * time label with the playback position every 200 ms while its player lives.
 */
class lt(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            16 -> {
                val current = first as Ref.DoubleRef
                val player = second as SimpleExoPlayer
                val fragment = third as AudioPlayerFragment
                val task = fourth as Ref.ObjectRef<DelayedTask>
                // A released or replaced player ends the tick.
                if (fragment.player !== player) return
                if (player.isPlaying) {
                    current.element = player.currentPosition.toDouble()
                    fragment.seekBar?.progress = current.element.toInt()
                    fragment.currentTimeView?.text = com.google.android.play.core.appupdate.b_2.i0(current.element.toLong())
                }
                task.element = DelayedTask(this, 200L)
            }
        }
    }
}
