/*
 * Plays one audio item per RecyclerView row through a single player held on the shared
 * MediaRecoveryAdapter. The adapter fields playingPosition, playingHolder, player and isPlaying
 * are shared by every row. A click on this row's button does one of two things. If this row is
 * already the playing one, it toggles play and pause. Otherwise it resets the previous row's view,
 * releases the old player, and builds a new player for this row's path. Seek-bar drags on the
 * playing row move the player and store the position on the item.
 */
package app.adapters

import analytics.AnalyticsLogger
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Rows hold the adapter rather than owning a player, so only one row can play at a time.
 */
class AudioViewHolder2(val adapter: MediaRecoveryAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    val playPauseButton: ImageView = itemView.findViewById(R.id.iv_play_pause)!!
    val musicIcon: ImageView = itemView.findViewById(R.id.musicIcon)!!
    val seekBar: SeekBar = itemView.findViewById(R.id.sbProgress)!!
    val timeArrived: TextView = itemView.findViewById(R.id.tv_time_arrived)!!
    val totalTime: TextView = itemView.findViewById(R.id.total_time)!!
    val audioName: TextView = itemView.findViewById(R.id.nameOfAudio)!!
    val audioSize: TextView = itemView.findViewById(R.id.tv_size_of_audio)!!
    @JvmField val selectedView: View = itemView.findViewById(R.id.v_seletedViewAudio)!!


    init {
        playPauseButton.setOnClickListener(this)
        seekBar.setOnSeekBarChangeListener(this)
        // Runs on every holder creation and zeroes this row's own seek bar.
        seekBar.progress = 0
    }

    override fun onClick(v: View) {
        try {


            adapter.isPlaying = true


            // adapterPosition is RecyclerView.NO_POSITION (-1) for an unbound row, so that row
            // never matches a valid playingPosition.
            val currentPosition = adapterPosition
            val playingIndex = adapter.playingPosition
        val context = adapter.context
        try {
            if (currentPosition == playingIndex) {
                // A null player counts as not playing, so the else branch runs and its safe calls
                // do nothing.
                when (adapter.player?.isPlaying ?: false) {
                    true -> {
                        if (context != null) {
                            AnalyticsLogger.logEvent(context, "deleted_media_audio_pause")
                        }
                        adapter.player?.setPlayWhenReady(false)
                    }

                    else -> {
                        adapter.player?.setPlayWhenReady(true)
                        adapter.player?.setPlayWhenReady(true)

                        if (context != null) {
                            AnalyticsLogger.logEvent(context, "deleted_media_audio_play")
                        }
                    }
                }
            } else {
                // The new index is stored first because the item lookup below reads it back from
                // the adapter.
                adapter.playingPosition = adapterPosition
                if (adapter.player != null) {
                    // The old row's controls are reset before the player is released, so they stop
                    // showing the playing state.
                    adapter.playingHolder?.let { adapter.resetPlaybackView(it) }
                    adapter.player?.release()
                }
                adapter.playingHolder = this
                // If the item at this index is not a MediaEntity, a ClassCastException is thrown
                // and the catch prints it.
                val audioPath = (adapter.items[adapter.playingPosition] as MediaEntity).path
                if (audioPath != null) {
                    adapter.player = SimpleExoPlayer.Builder(context).build()
                    MediaRecoveryAdapter.startPlayback(adapter, audioPath)
                }
            }

            // This runs after every branch, so the icon always reflects the player state just set.
            adapter.updatePlayPauseIcon()


        }catch (e:Exception){
            e.printStackTrace()
        }
        }
        catch (e : Exception){
            e.printStackTrace()
        }

    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Programmatic progress updates arrive with fromUser false and are ignored, so they never
        // feed back into seeks. Drags on a row that is not playing are ignored too. The progress
        // value is passed to seekTo as a position in milliseconds.
        if (fromUser && adapterPosition == adapter.playingPosition) {
            adapter.player?.seekTo(progress.toLong())
            (adapter.items[adapter.playingPosition] as MediaEntity).audioProgress = progress
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
