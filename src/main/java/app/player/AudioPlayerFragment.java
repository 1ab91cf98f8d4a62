/*
 * Plays one audio status inside a fragment, with a Lottie visualizer and a play/pause icon that
 * follow the player. onViewCreated reads the WhatsappStatusModel from the "status_item" argument.
 * It builds an ExoPlayer with a progressive media source taken from the model's path or, failing
 * that, its URI, and prepares it. onPause and onResume go through pausePlayback and
 * resumePlayback, which share the isPlaying flag and savedPosition so playback continues where it
 * stopped. onDestroy releases the player, and pausePlayback and resumePlayback need the visualizer
 * bound by onViewCreated first.
 */
package app.player;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import app.actions2.PlayerStateListener;

import com.airbnb.lottie.LottieAnimationView;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayerFragment extends Fragment {
    /**
     * Fallback for savedPosition when pausePlayback finds no player, so a later resume seeks to
     * the start.
     */
    public static final int INITIAL_POSITION = 0;

    public View rootView;
    public WhatsappStatusModel statusItem;
    public Context context;
    public LottieAnimationView visualizer;
    public ImageView playButton;
    public SeekBar seekBar;
    public TextView currentTimeView;
    public TextView totalTimeView;
    /**
     * resumePlayback reads this as a request to restart. It starts true so the first onResume
     * begins playback, pausePlayback overwrites it with the player's real state, and
     * resumePlayback clears it after restarting.
     */
    public boolean isPlaying = true;
    public SimpleExoPlayer player;
    /**
     * Playback position in milliseconds captured by pausePlayback, e.g. 12345 after 12.345 s; the
     * player's long position is cast to int.
     */
    public int savedPosition;
    public ProgressiveMediaSource mediaSource;
    public DefaultDataSourceFactory dataSourceFactory;

    public AudioPlayerFragment() {
        super(R.layout.fragment_vp_audio);
    }

    /**
     * Records whether audio was running before stopping it, so a pause taken while already paused
     * leaves isPlaying false and the next resume does not restart playback.
     */
    public final void pausePlayback() {
        SimpleExoPlayer player = this.player;
        isPlaying = player != null && player.isPlaying();
        LottieAnimationView visualizer = this.visualizer;
        // Throws UninitializedPropertyAccessException when called before onViewCreated has bound
        // the visualizer, e.g. on an onPause with no view; nothing in this method catches it.
        if (visualizer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioVisualizerAnimation");
            throw null;
        }
        visualizer.pauseAnimation();
        ImageView imageView3 = this.playButton;
        if (imageView3 != null) {
            imageView3.setImageResource(R.drawable.ic_play_icon);
        }
        SimpleExoPlayer audioPlayer = this.player;
        if (audioPlayer != null) {
            // setPlayWhenReady(false) pauses without dropping the prepared source, so
            // resumePlayback only needs to seek and set it back to true.
            audioPlayer.setPlayWhenReady(false);
        }
        SimpleExoPlayer audioPlayer2 = this.player;
        // The position is read after pausing, so it matches where playback stopped.
        this.savedPosition = audioPlayer2 != null ? (int) audioPlayer2.getCurrentPosition() : INITIAL_POSITION;
    }

    /**
     * Seeks to savedPosition and syncs the seek bar on every resume. It restarts the audio, the
     * animation and the pause icon only when isPlaying asks for it. Any exception, including the
     * unbound-visualizer one below, is printed and swallowed.
     */
    public final void resumePlayback() {
        try {
            SimpleExoPlayer audioPlayer = this.player;
            if (audioPlayer != null) {
                audioPlayer.seekTo(savedPosition);
            }
            ProgressBar progressBar = seekBar;
            if (progressBar != null) {
                // The seek bar gets the same millisecond value as the player, e.g. 12345.
                progressBar.setProgress(savedPosition);
            }
            if (isPlaying) {
                // Cleared before restarting, so a second resume without a pause in between does
                // not repeat the restart.
                isPlaying = false;
                LottieAnimationView visualizer = this.visualizer;
                if (visualizer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioVisualizerAnimation");
                    throw null;
                }
                visualizer.playAnimation();
                SimpleExoPlayer audioPlayer2 = player;
                if (audioPlayer2 != null) {
                    audioPlayer2.setPlayWhenReady(true);
                }
                ImageView imageView = this.playButton;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_pause_icon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context c) {
        Intrinsics.checkNotNullParameter(c, "context");
        super.onAttach(c);
        this.context = c;
    }

    @Override
    public final void onDestroy() {
        // Releases the ExoPlayer and resets the icon to play; the player field still points at the
        // released instance afterwards.
        super.onDestroy();
        statusItem = null;
        SimpleExoPlayer audioPlayer = player;
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        ImageView imageView = playButton;
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_play_icon);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Passes a lifecycle label to b_2.M before pausing; onResume, onViewCreated and
        // setHasOptionsMenu follow the same pattern with their own labels.
        com.google.android.play.core.appupdate.b_2.M("onPause");
        pausePlayback();
    }

    @Override
    public final void onResume() {
        super.onResume();
        com.google.android.play.core.appupdate.b_2.M("onResume");
        resumePlayback();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        WhatsappStatusModel whatsappStatusModel;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        com.google.android.play.core.appupdate.b_2.M("onCreate");
        // rootView is set before the lookups below because they read it back through view4, which
        // therefore is never null here.
        this.rootView = view;
        View view2 = view.findViewById(R.id.la_audio_visualizer);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.visualizer = (LottieAnimationView) view2;
        ImageView playButton = (ImageView) view.findViewById(R.id.iv_audio_play);

        View view3 = view.findViewById(R.id.g_controls);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        Group group = (Group) view3;

        ConstraintLayout rootView = (ConstraintLayout) view.findViewById(R.id.rootView);

        View view4 = this.rootView;
        if (view4 != null) {
            this.playButton = (ImageView) view4.findViewById(R.id.iv_audio_play);
            this.seekBar = (SeekBar) view4.findViewById(R.id.sb_seekbar);
            this.currentTimeView = (TextView) view4.findViewById(R.id.tv_current);
            this.totalTimeView = (TextView) view4.findViewById(R.id.tv_total);

            ConstraintLayout progressLayout = (ConstraintLayout) view4.findViewById(R.id.ll_showProgressLayout);

            Bundle arguments = getArguments();
            // The argument replaces statusItem only when present. A missing or null "status_item"
            // leaves any earlier value in place and, if there is none, skips player setup.
            if (arguments != null && (whatsappStatusModel = (WhatsappStatusModel) arguments.getParcelable("status_item")) != null) {
                this.statusItem = whatsappStatusModel;
            }
        }

        WhatsappStatusModel statusItem = this.statusItem;
        if (statusItem != null) {
            View view5 = this.rootView;
            if (view5 != null) {
                Context context = view5.getContext();
                if (context != null) {
                    // User agent in ExoPlayer's "App/version (Linux;Android release) ExoPlayerLib/version" form
                    String versionName = "?";
                    try {
                        String packageName = context.getPackageName();
                        // If the package lookup throws NameNotFoundException the version stays
                        // "?". The user agent then reads "YourApp/? (Linux;Android " plus
                        // Build.VERSION.RELEASE plus ") ExoPlayerLib/2.17.0".
                        versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    String release = Build.VERSION.RELEASE;
                    String userAgent = "YourApp/" + versionName + " (Linux;Android " + release + ") ExoPlayerLib/2.17.0";
                    this.dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
                    // onViewCreated can run again for the same fragment, so a player from an
                    // earlier view is released before a new one replaces it; otherwise the old
                    // instance would keep its resources.
                    SimpleExoPlayer previousPlayer = this.player;
                    if (previousPlayer != null) {
                        previousPlayer.release();
                    }
                    SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(context);
                    SimpleExoPlayer audioPlayer = playerBuilder.build();
                    this.player = audioPlayer;

                    // A file path takes priority; the content URI is used only when the path is
                    // null.
                    String path = statusItem.getPath();
                    if (path != null) {
                        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(path));
                        DefaultDataSourceFactory factory = this.dataSourceFactory;
                        if (factory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                            throw null;
                        }
                        this.mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem);
                    } else {
                        Uri uri = statusItem.getUri();
                        if (uri != null) {
                            MediaItem mediaItem2 = MediaItem.fromUri(uri);
                            DefaultDataSourceFactory factory2 = this.dataSourceFactory;
                            if (factory2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
                                throw null;
                            }
                            this.mediaSource = new ProgressiveMediaSource.Factory(factory2).createMediaSource(mediaItem2);
                        }
                    }

                    SimpleExoPlayer audioPlayer2 = this.player;
                    if (audioPlayer2 != null) {
                        ProgressiveMediaSource source = this.mediaSource;
                        if (source == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaSource");
                            throw null;
                        }
                        // prepare loads the source but does not start playback; resumePlayback
                        // turns playWhenReady on.
                        audioPlayer2.prepare(source);
                    }
                }
            }
        }

        SimpleExoPlayer audioPlayer3 = this.player;
        if (audioPlayer3 != null) {
            // Runs only when a player exists, so with no status item and no earlier player no
            // listener is added.
            audioPlayer3.addListener(new PlayerStateListener(this, 2));
        }

        View view6 = this.playButton;
        if (view6 != null) {
            // Attached only when an iv_audio_play view was found in the layout.
            view6.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 12));
        }
    }

    @Override
    public final void setHasOptionsMenu(boolean hasMenu) {
        // Calls the framework method first, then passes its label to b_2.M.
        super.setHasOptionsMenu(hasMenu);
        com.google.android.play.core.appupdate.b_2.M("setHasOptionsMenu");
    }
}
