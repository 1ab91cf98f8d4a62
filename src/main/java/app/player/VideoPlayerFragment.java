/*
 * Plays one video, passed as a WhatsappStatusModel under the "status_item" argument, in an
 * ExoPlayer shown by a PlayerView with its own play button, seek bar and time labels. onAttach
 * stores the context, which onViewCreated needs in order to build the player. onViewCreated then
 * loads the media from the model's path or else its URI, starts playback, and attaches touch, seek
 * bar and player listeners. onPause records whether playback was running and the position, then
 * pauses; onResume shows the overlay and progress views, schedules hideControlsTask on the shared
 * handler and calls startPlayVideo. onDestroy clears the handler's pending work and releases the
 * player.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.play.core.appupdate.b_2;

import app.actions2.PlayerStateListener;
import app.actions2.VideoSeekBarListener;

import java.util.Collections;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerFragment extends Fragment {
    /**
     * Filled from the arguments in onViewCreated and cleared in onDestroy; while it is null, no
     * media item is set on the player.
     */
    public WhatsappStatusModel statusItem;

    public Runnable hideControlsRunnable;
    /**
     * In this class it is read and set only in onResume, which shows the overlay and schedules
     * hideControlsTask just when this is false.
     */
    public boolean controlsVisible;

    public static final int DEFAULT_INDEX = 0;

    public ImageView playButton;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public SeekBar seekBar;
    /**
     * Starts true, so the first resume can start playback. onPause overwrites it with player.isPlaying(),
     * or with false when there is no player.
     */
    public boolean autoPlayPending = true;
    /**
     * Set in onAttach; onViewCreated throws if it is still null, because the player cannot be
     * built without it.
     */
    public Context context;
    public View rootView;
    public SimpleExoPlayer player;

    /**
     * Playback position in milliseconds, taken from getCurrentPosition in onPause and narrowed to
     * int, then fed back to seekTo and the seek bar in startPlayVideo.
     */
    public int savedPosition;
    public final ProgressUpdateRunnable hideControlsTask;
    public final jf.l_2 controlsToggle;
    public PlayerView playerView;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * every delayed task in this class goes through it, so onDestroy can cancel them all at once.
     */
    public final Handler handler = new Handler();

    public ConstraintLayout progressLayout;
    public ImageView playOverlay;

    public VideoPlayerFragment() {
        // Passing the layout to Fragment's constructor makes the default onCreateView inflate it,
        // and that view is what onViewCreated receives.
        super(R.layout.fragment_vp_video);
        this.controlsToggle = mh.a_2.y0(new ControlsToggleAction(this, 1));
        // A single instance is kept so onResume posts the same object each time and onDestroy's
        // removeCallbacksAndMessages removes it.
        this.hideControlsTask = new ProgressUpdateRunnable(this, 0);
    }

    /**
     * Applies savedPosition to the player and seek bar. When autoPlayPending is set and player.isPlaying()
     * is false, it clears the flag, sets play-when-ready and reattaches the touch listener.
     * Exceptions are printed and swallowed, so onResume always completes.
     */
    public final void startPlayVideo() {
        Log.d("TAG", "startPlayVideo: " + this.savedPosition);
        Log.d("TAG", "startPlayVideo: " + this.autoPlayPending);
        // Logs null instead of a Boolean when no player exists yet.
        Log.d("TAG", "startPlayVideo: " + (this.player != null ? Boolean.valueOf(this.player.isPlaying()) : null));
        try {
            if (this.player != null) {
                this.player.seekTo(this.savedPosition);
            }
            // The seek bar is driven with the millisecond position, so its progress units are
            // milliseconds.
            ProgressBar progressBar = this.seekBar;
            if (progressBar != null) {
                progressBar.setProgress(this.savedPosition);
            }
            // The flag is cleared only on the branch that starts playback. A resume where
            // player.isPlaying() is true leaves it pending.
            if (this.autoPlayPending) {
                SimpleExoPlayer player = this.player;
                if (player != null) {
                    // Repeats the seek above on the autoplay path, before the playing check.
                    player.seekTo(this.savedPosition);
                }
                SimpleExoPlayer player2 = this.player;
                if (player2 != null && !player2.isPlaying()) {
                    this.autoPlayPending = false;
                    SimpleExoPlayer playback = this.player;
                    if (playback != null) {
                        playback.setPlayWhenReady(true);
                    }

                    View view = this.playerView;
                    if (view != null) {
                        // Installs the same touch listener type that onViewCreated attaches,
                        // binding it to this fragment again when playback restarts.
                        view.setOnTouchListener(new com.google.android.material.textfield.h_2(this, 4));
                    }
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Throws a NullPointerException naming "context" if the framework passes null.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs before the player is released, so no pending task from hideControlsTask or
        // onViewCreated fires against a released or null player.
        this.handler.removeCallbacksAndMessages(null);
        this.statusItem = null;
        SimpleExoPlayer player = this.player;
        if (player != null) {
            player.release();
        }

        ImageView imageView = this.playButton;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_play_icon);
        }

        // Cleared after release so the null checks in onPause and startPlayVideo skip the dead
        // player.
        this.player = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        b_2.M("onPause");
        SimpleExoPlayer player = this.player;
        // isPlaying is read before setPlayWhenReady(false), because after pausing it would report
        // false and the next resume would not restart playback.
        this.autoPlayPending = player != null ? player.isPlaying() : false;
        SimpleExoPlayer player2 = this.player;
        if (player2 != null) {
            player2.setPlayWhenReady(false);
        }
        ImageView imageView = this.playButton;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_play_icon);
        }
        SimpleExoPlayer player3 = this.player;
        // Read after pausing; with no player the position falls back to 0, so the next resume
        // seeks to the start.
        this.savedPosition = (int) (player3 != null ? player3.getCurrentPosition() : 0L);
    }

    @Override
    public final void onResume() {
        super.onResume();
        b_2.M("onResume");
        if (!this.controlsVisible) {
            ImageView imageView = this.playOverlay;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }

            View view = this.progressLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            this.controlsVisible = true;
            // The 3000 ms delay matches the one used for the task posted in onViewCreated.
            this.handler.postDelayed(this.hideControlsTask, 3000L);
        }
        // Runs on every resume, including the first one after onViewCreated, when autoPlayPending
        // is still true.
        this.startPlayVideo();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        b_2.M("onCreate");
        // playOverlay and playButton both come from R.id.iv_video_play, so they refer to the same
        // view.
        this.playOverlay = (ImageView) view.findViewById(R.id.iv_video_play);
        this.rootView = view;
        this.playerView = (PlayerView) view.findViewById(R.id.vv_video_view);
        this.playButton = (ImageView) view.findViewById(R.id.iv_video_play);
        this.seekBar = (SeekBar) view.findViewById(R.id.sb_seekbar);
        this.currentTimeView = (TextView) view.findViewById(R.id.tv_current);
        this.totalTimeView = (TextView) view.findViewById(R.id.tv_total);
        this.progressLayout = (ConstraintLayout) view.findViewById(R.id.ll_showProgressLayout);
        Bundle args = getArguments();
        if (args != null) {
            // If the key is missing or holds null, statusItem keeps its previous value.
            WhatsappStatusModel item = (WhatsappStatusModel) args.getParcelable("status_item");
            if (item != null) {
                this.statusItem = item;
            }
        }

        ProgressUpdateRunnable hideControlsAction = new ProgressUpdateRunnable(this, 1);
        // This ProgressUpdateRunnable of kind 1 goes to this.handler. It runs 3000 ms after the
        // view is created.
        this.handler.postDelayed(hideControlsAction, 3000L);
        View view1 = this.playButton;
        if (view1 != null) {
            view1.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 13));
        }

        Context context = this.context;
        if (context != null) {
            SimpleExoPlayer.Builder newPlayerBuilder = new SimpleExoPlayer.Builder(context);
            SimpleExoPlayer exoPlayer = newPlayerBuilder.build();
            this.player = exoPlayer;
            PlayerView playerView = this.playerView;
            if (playerView != null) {
                playerView.setPlayer(exoPlayer);
            }

            WhatsappStatusModel status = this.statusItem;
            if (status != null) {
                try {
                    MediaItem mediaItem = null;
                    // A non-null path takes precedence and is turned into a Uri with Uri.parse;
                    // the model's URI is used only when the path is null.
                    if (status.getPath() != null) {
                        mediaItem = MediaItem.fromUri(Uri.parse(status.getPath()));
                    } else if (status.getUri() != null) {
                        Uri u = status.getUri();
                        if (u != null) {
                            mediaItem = MediaItem.fromUri(u);
                        }
                    }

                    if (mediaItem != null) {
                        SimpleExoPlayer playback = this.player;
                        if (playback != null) {
                            // Replaces any existing playlist with just this item; prepare and
                            // setPlayWhenReady(true) then start playback once the media is ready.
                            playback.setMediaItems(Collections.singletonList(mediaItem));
                        }

                        SimpleExoPlayer player2 = this.player;
                        if (player2 != null) {
                            player2.prepare();
                        }

                        SimpleExoPlayer player3 = this.player;
                        if (player3 != null) {
                            player3.setPlayWhenReady(true);
                        }

                        PlayerView playerView2 = this.playerView;
                        if (playerView2 != null) {
                            // Turns off PlayerView's built-in controller, leaving the fragment's
                            // own views as the only controls.
                            playerView2.setUseController(false);
                        }
                    }
                } catch (Exception e) {
                    // A failure while loading the media is only logged; the touch, seek bar and
                    // player listeners below are still attached.
                    Log.d("TAG", "initMediaPlayer: " + e.getMessage());
                }
            }

            View view2 = this.playerView;
            if (view2 != null) {
                view2.setOnTouchListener(new com.google.android.material.textfield.h_2(this, 4));
            }

            SeekBar sb = this.seekBar;
            if (sb != null) {
                sb.setOnSeekBarChangeListener(new VideoSeekBarListener(this, 1));
            }

            SimpleExoPlayer playerz = this.player;
            if (playerz != null) {
                playerz.addListener(new PlayerStateListener(this, 3));
            }
            return;
        }
        // Reached only when onAttach has not stored a context; the Kotlin helper throws
        // UninitializedPropertyAccessException, so the following throw never executes.
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @Override
    public final void setHasOptionsMenu(boolean hasMenu) {
        super.setHasOptionsMenu(hasMenu);
        b_2.M("setHasOptionsMenu");
    }
}
