package t5;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * ExoPlayer's player builder under its short name; s tells whether a player was made from it.
 */
public class t_2 {
    public final SimpleExoPlayer.Builder builder;
    public boolean s;

    public t_2(Context context) {
        this.builder = new SimpleExoPlayer.Builder(context);
    }
}
