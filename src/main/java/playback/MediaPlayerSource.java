package playback;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * ExoPlayer's SimpleExoPlayer, made from a PlayerBuilder.
 */
public class MediaPlayerSource extends SimpleExoPlayer implements PlayerMessageSender {
    public MediaPlayerSource(PlayerBuilder builder, Object unused) {
        super(builder.builder);
    }
}
