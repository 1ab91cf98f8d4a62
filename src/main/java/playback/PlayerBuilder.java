package playback;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * ExoPlayer's SimpleExoPlayer.Builder; built tells whether a player was made from it.
 */
public class PlayerBuilder {
    public final SimpleExoPlayer.Builder builder;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.builder = new SimpleExoPlayer.Builder(context);
    }
}
