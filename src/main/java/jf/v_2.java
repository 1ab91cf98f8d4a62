package jf;

/**
 * kotlin.Unit under a short name: a is Unit.INSTANCE.
 */
public final class v_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private v_2() {
    }
}
