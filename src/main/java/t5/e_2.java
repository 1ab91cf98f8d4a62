package t5;

/**
 * ExoPlayer's Player calls under their short names: u = isPlaying, v = seekTo.
 */
public interface e_2 {
    boolean u();

    void v(long positionMs);
}
