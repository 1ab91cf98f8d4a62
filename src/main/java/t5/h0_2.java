package t5;

/**
 * The player made from a builder (ExoPlayer's SimpleExoPlayer).
 */
public class h0_2 extends l2_2 {
    public h0_2(t_2 builder, Object unused) {
        super(builder);
    }
}
