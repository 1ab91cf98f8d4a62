package t5;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.util.List;

/**
 * ExoPlayer's Player with its short-named call n = setMediaItems.
 */
public interface c2_2 extends Player {
    void n(List<MediaItem> mediaItems);
}
