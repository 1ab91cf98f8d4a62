/*
 * Seek-bar listener shared by VideoViewerActivity (type 0) and VideoPlayerFragment (any other
 * type), with target cast to the matching class. Only changes made by the user move the player and
 * store the position. The start- and stop-tracking callbacks only check their argument.
 */
package app.actions2;

import android.widget.SeekBar;

import app.player.VideoPlayerFragment;
import app.util.Checks;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int type;
    /**
     * Must be a VideoViewerActivity when type is 0 and a VideoPlayerFragment otherwise; a mismatch
     * throws ClassCastException on the first user drag.
     */
    public final Object target;

    public VideoSeekBarListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        switch (this.type) {
            case 0:
                Checks.checkNotNullParameter(seekBar, "seekBar");
                // Changes not made by the user are ignored, so progress set from code doesn't turn
                // into a seek.
                if (z) {
                    VideoViewerActivity videoViewerActivity = (VideoViewerActivity) this.target;
                    SimpleExoPlayer player = videoViewerActivity.player;
                    if (player != null) {
                        // Progress goes to seekTo as milliseconds, so the bar's max must use the
                        // same unit; for example, progress 15000 seeks to 15 s.
                        player.seekTo(progress);
                    }
                    // The position is stored even when the player is null.
                    videoViewerActivity.playbackPosition = progress;
                    return;
                }
                return;
            default:
                Checks.checkNotNullParameter(seekBar, "seekBar");
                if (z) {
                    VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.target;
                    SimpleExoPlayer player2 = videoPlayerFragment.player;
                    if (player2 != null) {
                        player2.seekTo(progress);
                    }
                    // Same rule for the fragment: savedPosition is updated whether or not a player
                    // exists.
                    videoPlayerFragment.savedPosition = progress;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                Checks.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Checks.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                Checks.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                Checks.checkNotNullParameter(seekBar, "seekBar");
                return;
        }
    }
}
