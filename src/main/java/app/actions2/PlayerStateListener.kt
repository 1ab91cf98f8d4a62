/*
 * A Player.Listener that acts only in onPlayerStateChanged; every other callback is empty. The
 * kind value decides how target is cast: AudioPlayerFragment for KIND_AUDIO, VideoViewerActivity
 * for KIND_ZOOM, MediaRecoveryAdapter for KIND_MEDIA, and VideoPlayerFragment for anything else.
 * When playback becomes ready, and for some kinds while buffering, the duration goes to the
 * total-time label and the seek-bar max. The audio, zoom and fallback kinds also start a runnable
 * or task at that point. When playback ends, position, seek bar and play button are reset, and the
 * recovery adapter also releases its player.
 */
package app.actions2

import android.os.Handler
import android.os.Looper
import android.view.View
import app.adapters.MediaRecoveryAdapter
import app.player.AudioPlayerFragment
import app.player.PlayerSeekListener
import app.player.ProgressUpdateRunnable
import app.player.VideoPlayerFragment
import s4.DelayedTask
import com.applovin.impl.lt
import com.google.android.exoplayer2.device.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ExoPlaybackException as PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.play.core.appupdate.b_2
import kotlin.jvm.internal.Ref
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity

class PlayerStateListener(
    val target: Any,
    val kind: Int
) : Player.Listener {

    // ---------------- Unused callbacks ----------------

    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onAvailableCommandsChanged(commands: Player.Commands) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onPlaybackSuppressionReasonChanged(reason: Int) {}
    override fun onPlaybackStateChanged(state: Int) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}

    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onRenderedFirstFrame() {}
    override fun onSeekProcessed() {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onCues(cues: MutableList<Cue>) {}
    override fun onPlayerError(error: PlaybackException) {}
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onPositionDiscontinuity(reason: Int) {}

    // ---------------- Player state ----------------

    override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
        // target must be the type that matches kind, or the cast in that branch throws
        // ClassCastException.
        when (kind) {

            // ---------- AUDIO PLAYER ----------
            KIND_AUDIO -> {
                val fragment = target as AudioPlayerFragment

                // Other states, such as STATE_IDLE, change nothing.
                when (state) {

                    Player.STATE_READY,
                    Player.STATE_BUFFERING -> {
                        // A null player returns from the whole callback, not only this branch.
                        val player = fragment.player ?: return

                        // The same DoubleRef goes to the periodic task and to PlayerSeekListener,
                        // so both work on one shared position value.
                        val current = Ref.DoubleRef()
                        current.element = player.currentPosition.toDouble()

                        // ExoPlayer reports an unknown duration as a negative constant. Coercing
                        // it to 0 keeps the total label at zero and the seek-bar max at 0 instead
                        // of a negative number.
                        val total = player.duration.coerceAtLeast(0L).toDouble()
                        fragment.totalTimeView?.text = b_2.i0(total.toLong())
                        fragment.currentTimeView?.text = b_2.i0(current.element.toLong())

                        fragment.seekBar?.max = total.toInt()

                        // The tick gets a reference to its own task
                        val progressTask = Ref.ObjectRef<DelayedTask>()
                        // Each READY or BUFFERING callback builds a new 200 ms DelayedTask and a
                        // new seek listener. The ObjectRef is filled only after the task's
                        // constructor returns.
                        progressTask.element = DelayedTask(lt(current, player, fragment, progressTask, 16), 200L)

                        fragment.seekBar?.setOnSeekBarChangeListener(
                            PlayerSeekListener(
                                current,
                                player,
                                fragment
                            )
                        )
                    }

                    // Ending rewinds every place that holds a position: the saved value, the
                    // player, the seek bar and the visualizer, whose animation is also paused.
                    Player.STATE_ENDED -> {
                        fragment.savedPosition = 0

                        fragment.player?.seekTo(0)
                        fragment.seekBar?.progress = 0
                        fragment.visualizer?.progress = 0f
                        fragment.visualizer?.pauseAnimation()

                        fragment.run {
                            playButton?.setImageResource(R.drawable.ic_play_icon)
                            playButton?.visibility = View.VISIBLE
                            playButton?.tag = R.drawable.ic_play_icon
                        }

                        // Clearing playWhenReady leaves the player paused at position 0 until
                        // playback is requested again.
                        fragment.player?.playWhenReady = false
                    }
                }
            }


            // ---------- ZOOM VIDEO PLAYER ----------
            KIND_ZOOM -> {
                val activity = target as VideoViewerActivity

                // On end, the close button shows ic_play_icon with its tag set to the same id. The
                // early return skips the READY handling.
                if (state == Player.STATE_ENDED) {
                    activity.binding.closeButton.setImageResource(R.drawable.ic_play_icon)
                    activity.binding.closeButton.visibility = View.VISIBLE
                    activity.binding.closeButton.tag = R.drawable.ic_play_icon
                    activity.progressLayout?.visibility = View.VISIBLE
                    activity.playbackPosition = 0
                    return
                }

                if (state == Player.STATE_READY) {

                    // With a null player the duration becomes 0.0, giving a seek-bar max of 0.
                    val duration = activity.player?.duration?.toDouble() ?: 0.0

                    activity.totalTimeView?.text =
                        b_2.i0(duration.toLong())

                    activity.seekBar?.max = duration.toInt()
                    activity.runnable2 =
                        VideoViewerRunnable(activity, 3)

                    // A 0 ms delay queues VideoViewerRunnable on the main looper, so it runs after
                    // this callback returns rather than inside it.
                    Handler(Looper.getMainLooper())
                        .postDelayed(activity.runnable2, 0)

                }
            }

            // ---------- MEDIA RECOVERY PLAYER ----------
            KIND_MEDIA -> {
                val adapter = target as MediaRecoveryAdapter

                when (state) {

                    Player.STATE_BUFFERING,
                    Player.STATE_READY -> {
                        // The seek-bar max is the duration in milliseconds, or 0 when the player
                        // is missing or the duration is unknown.
                        adapter.playingHolder?.seekBar?.max =
                            adapter.player?.duration?.coerceAtLeast(0L)?.toInt() ?: 0
                        adapter.updatePlayPauseIcon()
                    }

                    // playingPosition must index a MediaEntity in items here; that item's stored
                    // audio progress is reset to 0.
                    Player.STATE_ENDED -> {
                        (adapter.items[adapter.playingPosition] as MediaEntity).audioProgress = 0
                        adapter.playingHolder?.seekBar?.progress = 0

                        if ((adapter.items[adapter.playingPosition] as MediaEntity).path != null) {
                            adapter.playingHolder?.totalTime?.apply {
                                // Worked example: a duration of 125000 ms gives 125 s, which is 2
                                // minutes and 5 seconds, shown as 02:05.
                                val total = (adapter.player?.duration?.toInt() ?: 0) / 1000
                                val minutes = total / 60
                                val seconds = total % 60
                                text = String.format("%02d:%02d", minutes, seconds)
                            }
                        }

                        // The holder's view is reset while the player still exists. The player is
                        // then released and dropped, and playingPosition is set to -1 so no item
                        // counts as playing.
                        adapter.playingHolder?.let { adapter.resetPlaybackView(it) }
                        adapter.player?.release()
                        adapter.player = null
                        adapter.playingPosition = -1
                    }
                }
            }

            // ---------- ZOOM IMAGE VIDEO ----------
            else -> {
                // Every kind not matched above lands here, including KIND_ZOOM_IMAGE_VIDEO, with
                // target taken as VideoPlayerFragment.
                val activity = target as VideoPlayerFragment

                when (state) {

                    Player.STATE_READY -> {
                        val duration = activity.player?.duration?.toDouble() ?: 0.0

                        activity.totalTimeView?.text =
                            b_2.i0(duration.toLong())

                        activity.seekBar?.max = duration.toInt()

                        // The runnable is kept in hideControlsRunnable and posted with a 0 ms
                        // delay on the main looper, so it runs after this callback.
                        activity.hideControlsRunnable =
                            ProgressUpdateRunnable(activity, 2)

                        Handler(Looper.getMainLooper())
                            .postDelayed(activity.hideControlsRunnable, 0)
                    }

                    // Only STATE_ENDED resets here. The play button is shown with ic_play_icon and
                    // the progress layout is shown. The saved position, player and seek bar go
                    // back to 0, and playback is left paused.
                    Player.STATE_ENDED -> {
                        activity.playButton?.setImageResource(R.drawable.ic_play_icon)
                        activity.playButton?.visibility = View.VISIBLE
                        activity.progressLayout?.visibility = View.VISIBLE
                        activity.playButton?.tag = R.drawable.ic_play_icon
                        activity.savedPosition = 0

                        activity.player?.seekTo(0)
                        activity.seekBar?.progress = 0
                        activity.player?.playWhenReady = false
                    }
                }
            }
        }
    }

    /**
     * These values select the branch in onPlayerStateChanged; KIND_ZOOM_IMAGE_VIDEO has no branch
     * of its own and is served by the else case.
     */
    companion object {
        const val KIND_AUDIO = 2
        const val KIND_ZOOM = 0
        const val KIND_ZOOM_IMAGE_VIDEO = 3
        const val KIND_MEDIA = 1
    }
}
