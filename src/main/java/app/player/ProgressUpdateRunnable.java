/*
 * Acts on a VideoPlayerFragment in one of three ways, chosen by the action code passed to the
 * constructor. 0 hides the play overlay and the progress layout and marks the controls hidden, and
 * 1 hides only the overlay. Any other value refreshes the play icon, current-time text and seek
 * bar from the player, then posts the fragment's hideControlsRunnable on the main looper after 200
 * ms. Every branch reads and writes the fragment's fields directly.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import com.google.android.exoplayer2.SimpleExoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdateRunnable implements Runnable {
    public final int action;
    /**
     * Must be non-null: each branch checks it and throws before touching the fragment.
     */
    public final VideoPlayerFragment controller;

    public ProgressUpdateRunnable(VideoPlayerFragment videoPlayer, int i) {
        this.action = i;
        this.controller = videoPlayer;
    }

    @Override
    public final void run() {
        Handler handler;
        switch (action) {
            case 0:
                int i = VideoPlayerFragment.DEFAULT_INDEX;
                VideoPlayerFragment statusPlayer = controller;
                Intrinsics.checkNotNullParameter(statusPlayer, "this$0");
                ImageView imageView = statusPlayer.playOverlay;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                View view = statusPlayer.progressLayout;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                // Records the hidden state on the fragment alongside the view changes.
                statusPlayer.controlsVisible = false;
                return;
            case 1:
                int i2 = VideoPlayerFragment.DEFAULT_INDEX;
                VideoPlayerFragment statusPlayer2 = controller;
                Intrinsics.checkNotNullParameter(statusPlayer2, "this$0");
                ImageView imageView2 = statusPlayer2.playOverlay;
                if (imageView2 != null) {
                    imageView2.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                VideoPlayerFragment videoPlayer = controller;
                Intrinsics.checkNotNullParameter(videoPlayer, "this$0");
                SimpleExoPlayer currentPlayer = videoPlayer.player;
                // Stays 0.0 when the player is missing, but in that case no views are updated;
                // only the repost below still happens.
                double currentPosition = 0.0;
                if (currentPlayer != null) {
                    // Only a playing player changes the icon here; a paused one keeps whatever
                    // icon is shown.
                    if (currentPlayer.isPlaying()) {
                        ImageView imageView3 = videoPlayer.playButton;
                        if (imageView3 != null) {
                            imageView3.setImageResource(R.drawable.ic_pause_icon);
                        }
                    }
                    SimpleExoPlayer positionPlayer = videoPlayer.player;
                    if (positionPlayer != null) {
                        currentPosition = positionPlayer.getCurrentPosition();
                    }
                    TextView textView = videoPlayer.currentTimeView;
                    if (textView != null) {
                        // The millisecond position is truncated to long for b_2.i0 and to int for
                        // the seek bar, e.g. 65432.0 becomes 65432 in both.
                        textView.setText(com.google.android.play.core.appupdate.b_2.i0((long) currentPosition));
                    }
                    ProgressBar progressBar = videoPlayer.seekBar;
                    if (progressBar != null) {
                        progressBar.setProgress((int) currentPosition);
                    }
                }
                // Schedule the next progress update
                handler = new Handler(Looper.getMainLooper());
                // The post happens on every run, even without a player. An unset
                // hideControlsRunnable throws UninitializedPropertyAccessException labelled
                // "runnable2".
                Runnable runnable = videoPlayer.hideControlsRunnable;
                if (runnable != null) {
                    handler.postDelayed(runnable, 200L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("runnable2");
                    throw null;
                }
        }
    }
}
