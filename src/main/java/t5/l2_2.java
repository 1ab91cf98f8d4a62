package t5;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;

/**
 * ExoPlayer's SimpleExoPlayer under its short name: a = prepare with a source, i = addListener,
 * n = setMediaItems, u = isPlaying, v = seekTo.
 */
public class l2_2 extends SimpleExoPlayer implements e_2, c2_2, playback.PlayerMessageSender {
    public l2_2(t_2 builder) {
        super(builder.builder);
    }

    public void a(MediaSource mediaSource) {
        setMediaSource(mediaSource);
        prepare();
    }

    public void i(Player.Listener listener) {
        addListener(listener);
    }

    @Override
    public void n(List<MediaItem> mediaItems) {
        setMediaItems(mediaItems);
    }

    @Override
    public boolean u() {
        return isPlaying();
    }

    @Override
    public void v(long positionMs) {
        seekTo(positionMs);
    }
}
