package core;

/** The thread-safety modes of a lazy value (kotlin.LazyThreadSafetyMode). */
public final class LazyMode {
    public static final kotlin.LazyThreadSafetyMode SYNCHRONIZED = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;

    private LazyMode() {
    }
}
