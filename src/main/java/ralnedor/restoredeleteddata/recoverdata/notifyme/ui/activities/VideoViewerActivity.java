/*
 * Plays one recovered video, passed in as a MediaEntity extra, in an ExoPlayer with its built-in
 * controller turned off. A close button and a progress layout are shown and hidden together, and
 * controlsVisible tracks which state is current. The seek bar, player events and touches go to
 * listener objects that get this activity. onPause saves whether the video was playing and where
 * it was, and onResume shows the controls again and calls updateProgress to seek back to that
 * point. onDestroy releases the player and cancels the shared ad task in AppDelegate.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ads.AdConfigManager;
import app.ads.AdManager;
import app.actions2.PlayerStateListener;
import app.actions2.VideoSeekBarListener;
import app.actions2.VideoViewerActionHandler;
import app.actions2.VideoViewerClickListener;
import app.actions2.VideoViewerRunnable;
import prineria.NativeAdActivity;
import prineria.ServiceProviderLambda;
import analytics.AnalyticsLogger;
import app.databinding.VideoViewerBindingBase;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textfield.h_2;
import com.google.android.play.core.appupdate.b_2;

import java.io.File;
import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.google.android.exoplayer2.MediaItem;

import ralnedor.restoredeleteddata.recoverdata.notifyme.AppDelegate;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity;

import s4.DelayedTask;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class VideoViewerActivity extends NativeAdActivity {
    public static final int DEFAULT_PROGRESS = 0;
    public VideoViewerBindingBase binding;
    public ConstraintLayout progressLayout;
    public TextView totalTimeView;
    public TextView currentTimeView;
    public SeekBar seekBar;
    public SimpleExoPlayer player;
    public MediaEntity mediaEntity;
    /**
     * Milliseconds read in onPause from getCurrentPosition and cast to int. updateProgress passes
     * this same number to seekTo and to the seek bar's progress.
     */
    public int playbackPosition;
    /**
     * Set by showControls and hideControls. onResume reads it to decide whether to show the
     * controls and schedule the delayed task.
     */
    public boolean controlsVisible;
    public Runnable runnable2;
    public final Lazy lazyHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 12));
    public String statusType = "";
    /**
     * Starts true, so the first onResume after onCreate posts the delayed playback task. onPause
     * replaces it with player.isPlaying(), so a video that was paused before going to the
     * background stays paused.
     */
    public boolean playingState = true;
    public final Handler handler = new Handler();

    /**
     * Posted on handler by onResume 3000 ms after the controls are shown again. Its body is
     * VideoViewerRunnable in mode 1.
     */
    public final VideoViewerRunnable autoHideRunnable = new VideoViewerRunnable(this, 1);

    public final Lazy lazyListener = LazyKt.lazy(new VideoViewerActionHandler(this, 1));

    /**
     * 8 is View.GONE. Views that are null are skipped, but the flag is still cleared, so the flag
     * and the screen can differ when a view is missing.
     */
    public final void hideControls() {
        ImageView imageView = this.binding.closeButton;
        if (imageView != null) {
            imageView.setVisibility(8);
        }
        ConstraintLayout linearLayout = this.progressLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }
        this.controlsVisible = false;
    }

    /**
     * 0 is View.VISIBLE. Like hideControls, it sets the flag even when a view is missing.
     */
    public final void showControls() {
        ImageView imageView = this.binding.closeButton;
        if (imageView != null) {
            imageView.setVisibility(0);
        }
        ConstraintLayout linearLayout = this.progressLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(0);
        }
        this.controlsVisible = true;
    }

    /**
     * Restores the saved position and resumes playback if needed. Example: paused while playing at
     * 12345 ms, so onPause stores true and 12345; onResume then seeks to 12345, sets progress to
     * 12345, posts mode 2 after 100 ms and shows the pause icon. Any exception is printed and
     * ignored, so a bad player state does not stop onResume.
     */
    public final void updateProgress() {
        try {
            int mPositions = this.playbackPosition;
            SimpleExoPlayer player = this.player;
            if (player != null) {
                player.seekTo(mPositions);
            }

            SeekBar seekbar = this.seekBar;
            if (seekbar != null) {
                seekbar.setProgress(mPositions);
            }
            boolean isPlaying = this.playingState;

            if (isPlaying) {
                // Cleared before posting, so a second call with no onPause in between does not
                // post the task again.
                this.playingState = false;
                VideoViewerRunnable runnable = new VideoViewerRunnable(this, 2);
                // new Handler() uses the looper of the calling thread, which for lifecycle calls
                // is the main thread.
                new Handler().postDelayed(runnable, 100);
                ImageView imageView = this.binding.closeButton;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_pause_icon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoViewerBindingBase binding = VideoViewerBindingBase.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.getRoot());
        b_2.x(this);
        b_2.b0(this);
        // The "path" extra holds a parcelable MediaEntity, not a string. If it is missing the
        // field is null, and the icon, title and media steps below are skipped.
        mediaEntity = getIntent().getParcelableExtra("path");
        // String.valueOf turns a missing extra into the text "null", so statusType is never null.
        statusType = String.valueOf(getIntent().getStringExtra("statusType"));

        AnalyticsLogger.logEvent(this, "deleted_media_video_view");

        seekBar = (SeekBar) findViewById(R.id.sb_seekbar);
        currentTimeView = (TextView) findViewById(R.id.tv_current);
        totalTimeView = (TextView) findViewById(R.id.tv_total);
        progressLayout = (ConstraintLayout) findViewById(R.id.ll_showProgressLayout);

        if (AppDelegate.isAdLoaded) {
            FrameLayout frameLayout = this.binding.frameContainer;
            if (frameLayout != null) {
                AdManager.showBanner(AdManager.INSTANCE, this, AdConfigManager.BANNER_DELETED_MEDIA_VIEWER_X, frameLayout);
            }
        }

        MediaEntity media = mediaEntity;
        if (media != null) {
            String name = media.getName();
            if (name != null) {
                // Chooses the next button icon: the delete icon if a file with this name is
                // already in the recovered folder, otherwise the download icon. If the name is
                // null, the layout's icon is kept.
                File photoFile = new File("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia", name);
                if (photoFile.exists()) {
                    ImageView imageView = this.binding.nextButton;
                    imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_delete_status_or_chat_icon));
                } else {
                    ImageView imageView2 = this.binding.nextButton;
                    imageView2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_downlaod_selected_item_icon));
                }
            }
        }
        this.binding.nextButton.setOnClickListener(new VideoViewerClickListener(this, 0));
        this.binding.previousButton.setOnClickListener(new VideoViewerClickListener(this, 1));
        b_2.T(this.binding.ivImgRePost, new VideoViewerActionHandler(this, 2));
        b_2.T(this.binding.ivImgBtnShare, new VideoViewerActionHandler(this, 3));
        ImageView imageView = this.binding.closeButton;
        if (imageView != null) {
            imageView.setOnClickListener(new VideoViewerClickListener(this, 2));
        }
        Handler handler = new Handler(Looper.getMainLooper());

        VideoViewerRunnable runnable = new VideoViewerRunnable(this, 0);
        // Posts VideoViewerRunnable mode 0 on the main looper 3000 ms after creation, separately
        // from the onResume task.
        handler.postDelayed(runnable, (long) 3000);

        VideoViewerBindingBase binding2 = this.binding;
        MediaEntity mediaEntity2 = this.mediaEntity;

        binding2.titleText.setText(mediaEntity2 != null ? mediaEntity2.getName() : null);

        SimpleExoPlayer.Builder player2 = new SimpleExoPlayer.Builder(this);
        // The player is built and attached to the view even when there is no media to load, so
        // later null checks only fail after onDestroy.
        SimpleExoPlayer kspeder2 = player2.build();
        this.player = kspeder2;
        PlayerView playerView = this.binding.playerView;
        if (playerView != null) {
            playerView.setPlayer(kspeder2);
        }

        MediaEntity file = this.mediaEntity;
        if (file != null && file.getPath() != null) {
            // The stored path is parsed as a Uri and used as the only media item. Playback starts
            // on its own once prepared.
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(file.getPath()));
            SimpleExoPlayer player3 = this.player;
            if (player3 != null) {
                player3.setMediaItems(Collections.singletonList(mediaItem));
            }
            SimpleExoPlayer player4 = this.player;
            if (player4 != null) {
                player4.prepare();
            }
            SimpleExoPlayer player5 = this.player;
            if (player5 != null) {
                player5.setPlayWhenReady(true);
            }
            PlayerView playerView2 = this.binding.playerView;
            if (playerView2 != null) {
                // The built-in controller is turned off so that only the custom seek bar and
                // overlay control playback.
                playerView2.setUseController(false);
            }
        }
        SeekBar seekBar = this.seekBar;
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this, 0));
        }
        SimpleExoPlayer kSpeed = this.player;
        if (kSpeed != null) {
            kSpeed.addListener(new PlayerStateListener(this, 0));
        }
        PlayerView touchArea = this.binding.playerView;
        if (touchArea != null) {
            touchArea.setOnTouchListener(new h_2(this, 3));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SimpleExoPlayer kSpeeder = this.player;
        if (kSpeeder != null) {
            // Released first and then set to null. Every other use of the player checks for null,
            // so late callbacks do nothing.
            kSpeeder.release();
        }

        this.player = null;
        DelayedTask adsManagerN = AppDelegate.adsManager;
        if (adsManagerN != null) {
            adsManagerN.cancel();
        }

        // adsManager is a static field shared with other screens, so it is cancelled and cleared
        // here so that its task does not run after this screen closes.
        AppDelegate.adsManager = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        SimpleExoPlayer player = this.player;
        // Saved before setPlayWhenReady(false) pauses the player, because after that isPlaying()
        // would always be false.
        boolean z = player != null ? player.isPlaying() : false;
        this.playingState = z;

        SimpleExoPlayer player2 = this.player;
        if (player2 != null) {
            player2.setPlayWhenReady(false);
        }
        SimpleExoPlayer player3 = this.player;
        this.playbackPosition = (int) (player3 != null ? player3.getCurrentPosition() : 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shows the controls only if they are hidden, and then posts the delayed task.
        // updateProgress runs on every resume either way.
        if (!this.controlsVisible) {
            showControls();
            this.handler.postDelayed(this.autoHideRunnable, 3000);
        }
        updateProgress();
    }
}
