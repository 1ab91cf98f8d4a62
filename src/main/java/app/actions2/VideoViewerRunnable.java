/*
 * Runs one step on VideoViewerActivity, chosen by actionId. 0 hides the close button, 1 calls
 * hideControls and 2 starts playback. 3 refreshes the time label and progress bar and then reposts
 * the activity's runnable2 after 200 ms, and any other id finishes the activity. When runnable2 is
 * an id-3 instance, this forms a tick that refreshes the labels about five times a second.
 */
package app.actions2;

import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.databinding.VideoViewerBindingBase;
import app.util.Checks;
import com.google.android.play.core.appupdate.b_2;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class VideoViewerRunnable implements Runnable {
    public final int actionId;
    public final VideoViewerActivity activity;

    public VideoViewerRunnable(VideoViewerActivity videoViewerActivity, int i) {
        this.actionId = i;
        this.activity = videoViewerActivity;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                int i2 = VideoViewerActivity.DEFAULT_PROGRESS;
                Checks.checkNotNullParameter(this.activity, "this$0");
                VideoViewerBindingBase binding = this.activity.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the button also stops taking layout space.
                binding.closeButton.setVisibility(8);
                return;
            case 1:
                int i3 = VideoViewerActivity.DEFAULT_PROGRESS;
                Checks.checkNotNullParameter(this.activity, "this$0");
                this.activity.hideControls();
                return;
            case 2:
                int i4 = VideoViewerActivity.DEFAULT_PROGRESS;
                Checks.checkNotNullParameter(this.activity, "this$0");
                SimpleExoPlayer mediaPlayerSource = this.activity.player;
                if (mediaPlayerSource != null) {
                    // setPlayWhenReady(true) starts playback once the player is ready; with no
                    // player yet, nothing happens.
                    mediaPlayerSource.setPlayWhenReady(true);
                    return;
                }
                return;
            case 3:
                Checks.checkNotNullParameter(this.activity, "this$0");
                Player mediaPlayerSource2 = this.activity.player;
                if (mediaPlayerSource2 != null) {
                    // The icon is changed only while the player reports that it is playing.
                    if (mediaPlayerSource2.isPlaying()) {
                        VideoViewerBindingBase binding2 = this.activity.binding;
                        if (binding2 == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.closeButton.setImageResource(R.drawable.ic_pause_icon);
                    }
                    // The position stays 0 when no player exists; getCurrentPosition is in
                    // milliseconds and is used as-is, so 65,000 ms sets progress to 65000.
                    double d = 0.0d;
                    SimpleExoPlayer mediaPlayerSource3 = this.activity.player;
                    if (mediaPlayerSource3 != null) {
                        d = mediaPlayerSource3.getCurrentPosition();
                    }
                    TextView textView = this.activity.currentTimeView;
                    if (textView != null) {
                        textView.setText(b_2.i0((long) d));
                    }
                    ProgressBar progressBar = this.activity.seekBar;
                    if (progressBar != null) {
                        progressBar.setProgress((int) d);
                    }
                }
                // A new main-looper Handler is made on each tick, so the delayed post still lands
                // on the UI thread that the view updates need.
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable runnable2 = this.activity.runnable2;
                // runnable2 must be set before this branch runs; otherwise it throws instead of
                // rescheduling, and the tick stops.
                if (runnable2 == null) {
                    Checks.throwUninitializedPropertyAccessException("runnable2");
                    throw null;
                }
                handler.postDelayed(runnable2, 200L);
                return;
            // The default covers id 4 and any other value.
            default:
                this.activity.finish();
                return;
        }
    }
}
