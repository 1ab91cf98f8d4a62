/*
 * Click handler for VideoViewerActivity, chosen by index: 0 saves the current deleted media, 1
 * closes the screen, and any other value toggles playback. Saving shows rootLayout when no copy
 * exists yet in Download/RecoveredMedia/DeletedMedia. It then launches MediaSaveTask on the IO
 * dispatcher with the name, the activity, the source file and that folder. MediaSaveTask then
 * picks between the delete dialog and a copy. Pausing records playingState and playbackPosition
 * and shows the play icon; playing sets playingState and calls updateProgress.
 */
package app.actions2;

import android.view.View;

import analytics.AnalyticsLogger;
import coroutines.CoroutineLauncher;
import app.databinding.VideoViewerBindingBase;
import app.util.Checks;
import java.io.File;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.VideoViewerActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import kotlinx.coroutines.Dispatchers;

public final class VideoViewerClickListener implements View.OnClickListener {

    public final int type;
    public final VideoViewerActivity activity;

    public VideoViewerClickListener(VideoViewerActivity videoViewerActivity, int i) {
        this.type = i;
        this.activity = videoViewerActivity;
    }




    @Override  
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VideoViewerActivity this$0 = this.activity;
                int i = VideoViewerActivity.DEFAULT_PROGRESS;
                Checks.checkNotNullParameter(this$0, "this$0");
                MediaEntity mediaEntity = this$0.mediaEntity;
                // A missing entity, name or path ends the tap silently. The entity is read again
                // below, so a null there also skips the launch.
                if (mediaEntity != null) {
                    String name = mediaEntity.getName();
                    if (name != null) {
                        // Same folder and name that MediaSaveTask checks, so rootLayout is shown
                        // only for a first save, and MediaSavedNotifier hides it afterwards.
                        if (!new File("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia", name).exists()) {
                            VideoViewerBindingBase binding = this$0.binding;
                            if (binding != null) {
                                binding.rootLayout.setVisibility(0);
                            } else {
                                Checks.throwUninitializedProperty("binding");
                                throw null;
                            }
                        }
                        MediaEntity mediaEntity2 = this$0.mediaEntity;
                        if (mediaEntity2 != null) {
                            String path = mediaEntity2.getPath();
                            if (path != null) {
                                File file = new File(path);
                                File directory = new File("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia");
                                // Launched even when the copy exists, so MediaSaveTask can send
                                // the user to its delete dialog.
                                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.getIO()), null, 0, new MediaSaveTask(name, this$0, file, directory, null), 3);
                            }
                        }
                    }
                }
                break;
            case 1:
                VideoViewerActivity this$02 = this.activity;
                int i2 = VideoViewerActivity.DEFAULT_PROGRESS;
                Checks.checkNotNullParameter(this$02, "this$0");
                this$02.finish();
                break;
            default:
                VideoViewerActivity this$03 = this.activity;
                int i3 = VideoViewerActivity.DEFAULT_PROGRESS;
                Checks.checkNotNullParameter(this$03, "this$0");
                SimpleExoPlayer playerMessageSender = this$03.player;
                if (playerMessageSender != null) {
                    // With no player, the tap neither pauses nor plays.
                    if (playerMessageSender.isPlaying()) {
                        AnalyticsLogger.logEvent(this$03, "deleted_media_video_pause");
                        SimpleExoPlayer playerMessageSender2 = this$03.player;
                        // Read after isPlaying returned true and before the pause, so this stores
                        // true unless the player changed in between.
                        this$03.playingState = playerMessageSender2 != null ? playerMessageSender2.isPlaying() : false;
                        SimpleExoPlayer player = this$03.player;
                        if (player != null) {
                            player.setPlayWhenReady(false);
                        }
                        SimpleExoPlayer mediaPlayerSource = this$03.player;
                        // getCurrentPosition is in milliseconds and is narrowed to int, with 0
                        // used when the player is null. Positions above Integer.MAX_VALUE ms,
                        // about 24.8 days, would wrap.
                        this$03.playbackPosition = (int) (mediaPlayerSource != null ? mediaPlayerSource.getCurrentPosition() : 0L);
                        VideoViewerBindingBase videoViewerBinding = this$03.binding;
                        if (videoViewerBinding != null) {
                            // The play icon goes on closeButton, so the next tap reads as play.
                            videoViewerBinding.closeButton.setImageResource(R.drawable.ic_play_icon);
                        } else {
                            Checks.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else {
                        // playingState becomes true before updateProgress runs; this line doesn't
                        // resume the player itself.
                        this$03.playingState = true;
                        AnalyticsLogger.logEvent(this$03, "deleted_media_video_play");
                        this$03.updateProgress();
                    }
                }
                break;
        }
    }
}
